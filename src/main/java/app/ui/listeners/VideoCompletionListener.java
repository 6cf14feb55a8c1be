/*
 * Completion listener for the player that resets the controls: pauseButton hidden, playImage
 * shown, and playSeekBar set to 0.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * At the end of the video, shows the play control again and puts the seek bar back to the start.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoViewActivity activity;

    public VideoCompletionListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.pauseButton.setVisibility(View.INVISIBLE);
        activity.playImage.setVisibility(View.VISIBLE);
        // A setProgress from code reports fromUser as false, which PlaybackSeekListener skips.
        activity.playSeekBar.setProgress(0);
    }
}
