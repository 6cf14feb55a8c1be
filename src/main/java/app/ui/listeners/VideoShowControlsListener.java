/*
 * Unlocks the player on click. It re-enables the controls the lock listener disabled, hides the
 * lock button, marks the player as visible and unlocked, and shows the seek bar, rewind, forward
 * and music controls.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class VideoShowControlsListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public VideoShowControlsListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onClick(View view) {

        activity.isVisible = true;
        activity.lockLayout.setEnabled(true);
        activity.lockButton.setVisibility(View.INVISIBLE);
		activity.leftPressBar.setEnabled(true);
		activity.rightPressBar.setEnabled(true);
		VideoViewActivity.getVolumeBar(activity).setEnabled(true);
		VideoViewActivity.getBrightnessBar(activity).setEnabled(true);
		activity.musicControls.setEnabled(true);
		activity.playSeekBar.setEnabled(true);
		activity.rewindButton.setEnabled(true);
		activity.playImage.setEnabled(true);
		activity.forwardButton.setEnabled(true);
		activity.isVisible = true;
		activity.isLocked = false;
		activity.lockButton.setTag("b");
		activity.playSeekBar.setVisibility(View.VISIBLE);
		activity.rewindButton.setVisibility(View.VISIBLE);
		activity.forwardButton.setVisibility(View.VISIBLE);
		activity.musicControls.setVisibility(View.VISIBLE);

        // Exactly one of pause or play is shown, chosen by the current playback state; for
        // example, a paused video shows play and hides pause.
        if (activity.videoView.isPlaying()) {

            activity.pauseButton.setVisibility(View.VISIBLE);
            activity.playImage.setVisibility(View.INVISIBLE);
        } else {
            activity.pauseButton.setVisibility(View.INVISIBLE);
            activity.playImage.setVisibility(View.VISIBLE);
        }
    }


}
