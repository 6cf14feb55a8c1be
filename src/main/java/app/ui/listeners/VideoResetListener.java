/*
 * Locks the player on click. It hides the playback and music controls, disables the seek, volume,
 * brightness and side press bars, shows the lock button, and sets isLocked to true and isVisible
 * to false.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class VideoResetListener implements View.OnClickListener {


    public final VideoViewActivity activity;

    public VideoResetListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onClick(View view) {

        // lockLayout stays disabled while locked; VideoShowControlsListener re-enables it along
        // with the other controls.
        activity.lockLayout.setEnabled(false);
        activity.lockButton.setVisibility(View.VISIBLE);
        activity.isVisible = false;
        activity.isLocked = true;
        activity.rewindButton.setVisibility(View.INVISIBLE);
        activity.playImage.setVisibility(View.INVISIBLE);
        activity.pauseButton.setVisibility(View.INVISIBLE);
        activity.forwardButton.setVisibility(View.INVISIBLE);
		// Disabling the side press bars and the volume and brightness bars stops them reacting to
		// touches while the player is locked.
		activity.leftPressBar.setEnabled(false);
		activity.rightPressBar.setEnabled(false);
		VideoViewActivity.getVolumeBar(activity).setEnabled(false);
		VideoViewActivity.getBrightnessBar(activity).setEnabled(false);
		activity.playSeekBar.setEnabled(false);
		activity.rewindButton.setEnabled(false);
		activity.playImage.setEnabled(false);
		activity.forwardButton.setEnabled(false);
        activity.lockedButton.setTag("a");
        activity.musicControls.setEnabled(false);
        activity.musicControls.setVisibility(View.INVISIBLE);
        activity.playImage.setVisibility(View.INVISIBLE);
    }

}
