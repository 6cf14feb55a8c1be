/*
 * Opens the player the way a user does. setUp adds one 95-second clip, sets the system brightness
 * and the write-settings permission, clicks the first row of the all-videos list, and builds
 * VideoViewActivity from the intent that click started. Each test then works the controls
 * directly, through userMoves, which nudges a seek bar by one key step as a user change, or
 * through fling, which feeds the activity a down, move and up touch sequence. idle advances the
 * main looper's clock so the player's timed updates and hides run.
 */
package com.lorleria.hdmax.videoplayer.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

/**
 * The player, opened from the list of all videos.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    VideoViewActivity player;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        AppHost.addVideo("Movies", "clip.mp4", 1000, 95000, 2048);
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // The brightness bar writes to system settings, which needs this permission.
        VideoListTest.allowWriteSettings(true);
        AllVideoActivity list = VideoListTest.show(null);
        shadowOf(list.listView).performItemClick(0);
        player = Robolectric.buildActivity(VideoViewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The shadow VideoView knows nothing of the file, so its duration is set to the clip's
        // 95000 ms by hand.
        video().setDuration(95000);
    }

    ShadowVideoView video() {
        return shadowOf(player.videoView);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playingMovesTheTimeTextAndSeekBar() {
        // 95000 ms is 95 s, shown as 1:35.
        assertEquals("1:35", player.durationText.getText());
        player.playButton.performClick();
        assertTrue(player.videoView.isPlaying());
        player.videoView.seekTo(65000);
        // Lets the periodic update read the new position into the time text and the seek bar.
        idle(200);
        // 65000 ms is 1 minute 5 seconds; the seconds are not zero-padded.
        assertEquals("1:5", player.timeText.getText());
        assertEquals(65000, player.playSeekBar.getProgress());
    }

    @Test
    public void pausePlayForwardRewindAndTheSeekBarMoveThePlayback() {
        player.playButton.performClick();
        player.pauseButton.performClick();
        assertFalse(player.videoView.isPlaying());
        assertEquals(View.VISIBLE, player.playImage.getVisibility());
        player.playImage.performClick();
        assertTrue(player.videoView.isPlaying());
        player.videoView.seekTo(30000);
        // Forward adds 10000 ms, taking 30000 to 40000; the two rewinds then take 20000 off.
        player.forwardButton.performClick();
        assertEquals(40000, player.videoView.getCurrentPosition());
        player.rewindButton.performClick();
        player.rewindButton.performClick();
        assertEquals(20000, player.videoView.getCurrentPosition());
        idle(200);
        // After the update has set the bar to 20000, one key step up counts as a user move and
        // seeks the video to the bar's new progress.
        userMoves(player.playSeekBar);
        assertEquals(player.playSeekBar.getProgress(), player.videoView.getCurrentPosition());
        assertTrue(player.videoView.getCurrentPosition() > 20000);
    }

    @Test
    public void completionResetsTheControls() {
        player.playButton.performClick();
        player.videoView.seekTo(95000);
        // The listener is called directly with no player, since reaching the end does not happen
        // by itself here.
        video().getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, player.playImage.getVisibility());
        assertEquals(View.INVISIBLE, player.pauseButton.getVisibility());
        assertEquals(0, player.playSeekBar.getProgress());
    }

    @Test
    public void lockHidesAndDisablesTheControlsAndUnlockRestoresThem() {
        // The locked view turns the lock on, and lockButton stays visible to undo it.
        player.findViewById(R.id.locked).performClick();
        assertTrue(player.isLocked);
        assertFalse(player.playSeekBar.isEnabled());
        assertEquals(View.INVISIBLE, player.forwardButton.getVisibility());
        assertEquals(View.VISIBLE, player.lockButton.getVisibility());
        player.lockButton.performClick();
        assertFalse(player.isLocked);
        assertTrue(player.playSeekBar.isEnabled());
        assertEquals(View.VISIBLE, player.forwardButton.getVisibility());
    }

    @Test
    public void cropFitAndHundredPercentResizeTheVideoAndShowTheirLabel() {
        float density = player.getResources().getDisplayMetrics().density;
        player.sizeScreenButton.performClick();
        assertEquals("CROP", player.screenSizeText.getText());
        // Crop sets a fixed 400 dp width, converted to pixels with the display density.
        assertEquals((int) (400 * density), ((RelativeLayout.LayoutParams) player.videoView.getLayoutParams()).width);
        player.sizeScreenBackButton.performClick();
        assertEquals("FIT TO SCREEN", player.screenSizeText.getText());
        assertEquals(player.getResources().getDisplayMetrics().widthPixels, player.videoView.getLayoutParams().width);
        player.hundredScreenSizeButton.performClick();
        assertEquals("100%", player.screenSizeText.getText());
        // 100% sets a width of 1000 dp, while fit to screen takes the display's width in pixels.
        assertEquals((int) (1000 * density), player.videoView.getLayoutParams().width);
        // The mode label hides itself after a delay, which two seconds of looper time cover.
        idle(2000);
        assertEquals(View.INVISIBLE, player.screenSizeText.getVisibility());
    }

    @Test
    public void theOrientationButtonsTurnThePlayer() {
        player.portraitButton.performClick();
        // Each button requests the other orientation and shows the button that turns it back.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(View.VISIBLE, player.landscapeButton.getVisibility());
        player.landscapeButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(View.VISIBLE, player.portraitButton.getVisibility());
    }

    @Test
    public void theBarsChangeVolumeAndBrightness() {
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        userMoves(player.leftPressBar);
        assertEquals(player.leftPressBar.getProgress(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        // The system's 0-255 brightness shows on the 0-100 bars, and goes back on that scale.
        assertEquals(50, player.rightPressBar.getProgress());
        userMoves(player.rightPressBar);
        // One key step moves the bar from 50 to 55, which gives a window brightness of 0.55 and a
        // system value of 55 * 255 / 100 = 140.25, stored as 140.
        assertEquals(55, player.brightnessLevel);
        assertEquals(0.55f, player.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(140, Settings.System.getInt(player.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        // The volume keys are left to the system, which changes the music stream.
        assertFalse(player.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
    }

    @Test
    public void flingsSeekTenSecondsAndTheLeftSideChangesTheVolume() {
        player.playButton.performClick();
        player.videoView.seekTo(30000);
        // A horizontal swipe of 500 px to the right seeks forward 10 s, from 30000 to 40000; the
        // same swipe to the left seeks back.
        fling(100, 500, 600, 500);
        assertEquals(40000, player.videoView.getCurrentPosition());
        fling(600, 500, 100, 500);
        assertEquals(30000, player.videoView.getCurrentPosition());
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // A swipe up at x = 100 counts as the left side and raises the music volume by one step,
        // from 5 to 6.
        fling(100, 600, 100, 100);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, player.volumeBar.getVisibility());
    }

    static void userMoves(SeekBar bar) {
        // The DPAD-right key moves the bar by its key increment and reports the change as coming
        // from the user.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    void fling(float fromX, float fromY, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        // All three events share one down time and are 10 ms apart, so the activity sees them as
        // one gesture.
        player.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        player.onTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        player.onTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void touchShowsTheControlsAndBackClosesThePlayer() {
        player.musicControls.setVisibility(View.INVISIBLE);
        // A down event alone on the video is enough to bring the hidden controls back.
        player.videoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, player.musicControls.getVisibility());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
