/*
 * Plays one video chosen from a list handed in through the launching intent, and builds the
 * playback screen around it: transport buttons, a progress bar, volume and brightness bars, lock
 * and screen-size buttons, orientation buttons and a banner ad. onCreate looks up the views, sets
 * their starting visibility and attaches listener objects, each given this activity so it can
 * reach the activity's state. That state lives in public fields and in static get and set
 * accessors that take the activity as an argument. The constructor runs before onCreate; it queues
 * a progress updater on uiHandler and builds the gesture detector that onTouchEvent feeds.
 */
package com.lorleria.hdmax.videoplayer.tools.zone.Activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.ui.listeners.PauseClickListener;
import app.ui.listeners.PlayClickListener;
import app.ui.listeners.ForwardClickListener;
import app.ui.listeners.RewindClickListener;
import app.ui.listeners.PlaybackSeekListener;
import app.ui.listeners.VideoCompletionListener;
import app.ui.listeners.VolumeSeekListener;
import app.ui.listeners.PortraitClickListener;
import app.ui.listeners.LandscapeClickListener;
import app.ui.listeners.BrightnessSeekListener;
import app.ui.listeners.MusicControlsClickListener;
import app.ui.listeners.VideoPlayToggleListener;
import app.ui.listeners.VideoTouchListener;
import app.ui.listeners.VideoPreparedListener;
import app.ui.listeners.VideoProgressUpdater;
import app.ui.listeners.VideoGestureListener;
import app.ui.listeners.HidePanelTask;
import app.ui.listeners.VideoResetListener;
import app.ui.listeners.Zoom100Listener;
import app.ui.listeners.FitScreenListener;
import app.ui.listeners.CropListener;
import app.ui.listeners.VideoShowControlsListener;
import app.media.model.VideoItem;
import app.media.loader.VideoLoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
@TargetApi(11)


public class VideoViewActivity extends Activity implements VideoLoadListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * handler and uiHandler are both created while the activity is constructed, so they are bound
     * to the looper of the thread that builds it. handler is exposed through getHandler and
     * uiHandler through getUiHandler.
     */
    public Handler handler = new Handler();
    public GestureDetector gestureDetector;
    public AdView adBanner;
    public VideoView videoView;
    public TextView timeText;
    public ImageButton playButton;
    public ImageButton landscapeButton;
    public ImageButton portraitButton;
    public ImageView pauseButton;
    public ImageView playImage;
    public ImageView forwardButton;
    public ImageView rewindButton;
    public SeekBar playSeekBar;
    public SharedPreferences preferences;
    public String videoPath;
    public Handler uiHandler = new Handler();
    public boolean isLocked = false;
    /**
     * Starts empty and is replaced by the list from the intent bundle. videoIndex selects the
     * entry whose path and duration are used.
     */
    public List<VideoItem> videoList = new ArrayList<VideoItem>();
    public int videoIndex;
    public String leftBarTag;
    public LinearLayout musicControls;
    public LinearLayout lockLayout;
    public ImageView lockButton, lockedButton, sizeScreenButton, sizeScreenBackButton;
    public TextView screenSizeText;
    public ImageView hundredScreenSizeButton;
    public AudioManager audioManager;
    public int volumeBarStep = 30;
    public Window displayWindow;
    public SeekBar leftPressBar;
    public SeekBar rightPressBar;
    /**
     * startY and lastY both start at 0 and are read and written through the static accessors
     * below.
     */
    public double startY = 0;
    public double lastY = 0;
    public double playbackPosition = 0;
    public double durationMs = 0;
    public double positionMs = 0;
    public int lastSeekPosition;
    /**
     * Static, so the value is shared by every instance of this activity in the process and
     * outlives a single screen.
     */
    public static int seekBarMaxSet = 0;
    public SeekBar brightnessBar;
    public SeekBar volumeBar;
    public ContentResolver resolver;
    /**
     * Static like seekBarMaxSet, so it is shared across instances of the activity.
     */
    public static int fullScreenToggle = 0;
    /**
     * Holds brightness on the 0–100 bar scale, not the system's 0–255 scale. It stays 0 if the
     * system setting cannot be read.
     */
    public int brightnessLevel;
    public int currentVolume;
    public String videoDuration;
    public TextView durationText;

    public TextView volumeText,brightnessText;
    public RelativeLayout controlBar;

    /**
     * Order matters in onCreate: setContentView must run before any findViewById, and the video
     * item is read from the intent before its path and duration are handed to the views.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        // The banner requests an ad as soon as the layout exists. bringToFront draws it above its
        // sibling views in the parent.
        adBanner=(AdView)findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adBanner.loadAd(adRequest);
        adBanner.bringToFront();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Without the video_info bundle, videoList stays empty and videoPath and videoDuration
        // stay null, and those nulls are passed on to the duration text and the VideoView. getInt
        // returns 0 when video_index is absent. videoIndex must be within the list's size, or get
        // throws IndexOutOfBoundsException.
        Bundle extras = getIntent().getBundleExtra("video_info");
        if (extras != null) {
            videoList = (List<VideoItem>) extras.getSerializable("video_list");
            videoIndex = extras.getInt("video_index");
            VideoItem videoItem = videoList.get(videoIndex);
            videoPath = videoItem.path;
            videoDuration = videoItem.duration;
        }
        timeText = (TextView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.time_text);
        durationText = (TextView) findViewById(R.id.durationss);
        durationText.setText(videoDuration);
        videoView = (VideoView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.videoView);
        playButton = (ImageButton) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.play_button);
        leftPressBar = (SeekBar) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.left_press);
        rightPressBar = (SeekBar) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.right_press);
        portraitButton = (ImageButton) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.portrate);
        landscapeButton = (ImageButton) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.landscape);
        volumeText = (TextView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.textvolume);
        brightnessText = (TextView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.textbrightness);
        pauseButton = (ImageView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.pause_btn);
        playImage = (ImageView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.play_btn);
        // In the starting state the pause image is shown and the play image is hidden. The control
        // bar, the brightness and volume bars with their labels, the landscape and lock buttons
        // and the progress bar also start invisible.
        playImage.setVisibility(View.INVISIBLE);
        pauseButton.setVisibility(View.VISIBLE);
        controlBar = (RelativeLayout) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.rel_bar);
        controlBar.setVisibility(View.INVISIBLE);
        forwardButton = (ImageView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.forward_btn);
        rewindButton = (ImageView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.rewind_btn);
        playSeekBar = (SeekBar) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.seekbar_vplay);
        lockButton = (ImageView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.lock);
        lockedButton = (ImageView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.locked);
        lockLayout = (LinearLayout) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.laylock);
        musicControls = (LinearLayout) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.music_controls);
        // The VideoView gets its path here. The completion and prepared listeners are attached
        // further down in onCreate.
        videoView.setVideoPath(videoPath);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        brightnessBar = (SeekBar) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.brightbar);
        volumeBar = (SeekBar) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.volumebar);
        resolver = getContentResolver();
        brightnessBar.setVisibility(View.INVISIBLE);
        volumeBar.setVisibility(View.INVISIBLE);
        volumeText.setVisibility(View.INVISIBLE);
        brightnessText.setVisibility(View.INVISIBLE);
        landscapeButton.setVisibility(View.INVISIBLE);
        portraitButton.setVisibility(View.VISIBLE);
        lockButton.setVisibility(View.INVISIBLE);
        playSeekBar.setVisibility(View.INVISIBLE);
        // Makes the hardware volume keys adjust the music stream while this activity is in front,
        // the same stream that leftPressBar reads.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        sizeScreenButton = (ImageView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.size_screen);
        sizeScreenBackButton = (ImageView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.size_screenback);
        screenSizeText = (TextView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.screen_sizes);
        // Of the screen-size controls, only the crop button starts visible. The fit-back button,
        // its label and the 100% button are hidden.
        sizeScreenButton.setVisibility(View.VISIBLE);
        screenSizeText.setVisibility(View.INVISIBLE);
        sizeScreenBackButton.setVisibility(View.INVISIBLE);
        hundredScreenSizeButton = (ImageView) findViewById(com.lorleria.hdmax.videoplayer.tools.zone.R.id.hundred_screensize);
        hundredScreenSizeButton.setVisibility(View.INVISIBLE);



        // This HidePanelTask runs once on the UI thread, 7000 ms after this call. It is a separate
        // instance from the hideControlsTask field.
        musicControls.postDelayed(new HidePanelTask(this), 7000);

        lockedButton.setOnClickListener(new VideoResetListener(this));
        hundredScreenSizeButton.setOnClickListener(new Zoom100Listener(this));
        sizeScreenBackButton.setOnClickListener(new FitScreenListener(this));
        sizeScreenButton.setOnClickListener(new CropListener(this));
        lockButton.setOnClickListener(new VideoShowControlsListener(this));
        pauseButton.setOnClickListener(new PauseClickListener(this));
        playImage.setOnClickListener(new PlayClickListener(this));
        forwardButton.setOnClickListener(new ForwardClickListener(this));
        rewindButton.setOnClickListener(new RewindClickListener(this));
        playSeekBar.setOnSeekBarChangeListener(new PlaybackSeekListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setKeepScreenOn(true);
        // leftPressBar uses the music stream's own volume steps as its range, so its progress
        // equals the stream volume. For example, with a maximum of 15 and a current volume of 7,
        // the bar is set to 7 of 15.
        leftPressBar.setMax(audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        leftPressBar.setProgress(audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC));
        leftPressBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        portraitButton.setOnClickListener(new PortraitClickListener(this));
        landscapeButton.setOnClickListener(new LandscapeClickListener(this));

        // The window is kept so the listener objects can reach it through getDisplayWindow.
        displayWindow = getWindow();
        // Both brightness bars run from 0 to 100, and the system setting (0–255) is scaled to them.
        brightnessBar.setMax(100);
        rightPressBar.setMax(100);
        volumeBar.setKeyProgressIncrement(10);
        brightnessBar.setKeyProgressIncrement(1);
        try {
            // The multiplication comes before the division so that integer division does not drop
            // precision. A system value of 128 gives 128 * 100 = 12800, then 12800 / 255 = 50; 255
            // gives 100 and 0 gives 0. If the setting is missing, the catch leaves brightnessLevel
            // at its default 0 and both bars start at 0.
            brightnessLevel = Settings.System.getInt(resolver,
                    Settings.System.SCREEN_BRIGHTNESS) * 100 / 255;
        } catch (Settings.SettingNotFoundException e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }
        // Both brightness bars start from the same scaled value.
        rightPressBar.setProgress(brightnessLevel);
        brightnessBar.setProgress(brightnessLevel);
        rightPressBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        musicControls.setOnClickListener(new MusicControlsClickListener(this));
        playButton.setOnClickListener(new VideoPlayToggleListener(this));
        videoView.setOnTouchListener(new VideoTouchListener(this));

        videoView.setOnPreparedListener(new VideoPreparedListener(this));

    }

    /**
     * The activity's own seek callbacks do nothing; each bar in onCreate is given its own listener
     * object instead.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * A single Runnable created during field initialization, before onCreate runs.
     * getHideControlsTask hands out this same object to every caller.
     */
    public Runnable hideControlsTask = new HidePanelTask(this);

    /**
     * Finishes the activity and runs the default back handling, then stops playback only if the
     * video is still playing. A paused video is not stopped here.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
                return;
            }
        }
    }

    /**
     * Back is routed through onBackPressed and consumed by returning true. Any key other than back
     * and the two volume keys returns false, so it is reported as unhandled and skips the
     * Activity's default processing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            onBackPressed();
            return true;
        }

        // The volume keys go to the default handling, which changes the music stream's volume.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
            return super.onKeyDown(keyCode, event);

        return false;
    }

    public boolean isVisible = true;
    public GestureDetector.SimpleOnGestureListener gestureListener;
    /**
     * Runs after the field initializers and before onCreate, so uiHandler already exists here. The
     * posted VideoProgressUpdater runs later on that handler's looper, not inside the constructor.
     * gestureDetector is built here so onTouchEvent can use it from the first touch.
     */
    public VideoViewActivity(){
        uiHandler.post(new VideoProgressUpdater(this));
        gestureListener = new VideoGestureListener(this);
        gestureDetector = new GestureDetector(gestureListener);
    }

    // Static accessors used by the listener classes.
    public static double getLastY(VideoViewActivity activity) {
        return activity.lastY;
    }

    /**
     * Each setter stores the value and also returns it, so a call can be used inside an
     * expression.
     */
    public static double setLastY(VideoViewActivity activity, double value) {
        activity.lastY = value;
        return value;
    }

    public static double getDurationMs(VideoViewActivity activity) {
        return activity.durationMs;
    }

    public static double setDurationMs(VideoViewActivity activity, double value) {
        activity.durationMs = value;
        return value;
    }

    public static double getPositionMs(VideoViewActivity activity) {
        return activity.positionMs;
    }

    public static double setPositionMs(VideoViewActivity activity, double value) {
        activity.positionMs = value;
        return value;
    }

    public static int setBrightnessLevel(VideoViewActivity activity, int value) {
        activity.brightnessLevel = value;
        return value;
    }

    public static double setStartY(VideoViewActivity activity, double value) {
        activity.startY = value;
        return value;
    }

    public static Handler getHandler(VideoViewActivity activity) {
        return activity.handler;
    }

    public static Window getDisplayWindow(VideoViewActivity activity) {
        return activity.displayWindow;
    }

    public static Runnable getHideControlsTask(VideoViewActivity activity) {
        return activity.hideControlsTask;
    }

    public static double getStartY(VideoViewActivity activity) {
        return activity.startY;
    }

    public static Handler getUiHandler(VideoViewActivity activity) {
        return activity.uiHandler;
    }

    public static SeekBar getVolumeBar(VideoViewActivity activity) {
        return activity.volumeBar;
    }

    public static SeekBar getBrightnessBar(VideoViewActivity activity) {
        return activity.brightnessBar;
    }

    public static AudioManager getAudioManager(VideoViewActivity activity) {
        return activity.audioManager;
    }

    public static int getVolumeBarStep(VideoViewActivity activity) {
        return activity.volumeBarStep;
    }

    public static ContentResolver getResolver(VideoViewActivity activity) {
        return activity.resolver;
    }

    public static int getBrightnessLevel(VideoViewActivity activity) {
        return activity.brightnessLevel;
    }

    /**
     * Touches that reach the activity go to the gesture detector, and its result decides whether
     * the event counts as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }

    /**
     * Takes a View to match the shape of a click handler but ignores it. Pauses playback, then
     * brings the banner ad above the other views and shows it.
     */
    public void pause(View view) {
        videoView.pause();
        adBanner.bringToFront();
        adBanner.setVisibility(View.VISIBLE);
    }

}
