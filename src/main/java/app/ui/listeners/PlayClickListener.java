/*
 * Click handler that starts the VideoView and swaps the controls so pauseButton shows and
 * playImage hides, the reverse of PauseClickListener.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * Starts the video and shows the pause control in place of the play control.
 */
public class PlayClickListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public PlayClickListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onClick(View view) {
        // Calls the VideoView itself rather than an activity method, unlike the pause path.
        activity.videoView.start();
        activity.playImage.setVisibility(View.INVISIBLE);
        activity.pauseButton.setVisibility(View.VISIBLE);
    }
}
