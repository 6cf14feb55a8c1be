/*
 * Click handler that pauses through the activity's pause method, then hides pauseButton and shows
 * playImage; PlayClickListener makes the opposite swap.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * Pauses the video and shows the play control in place of the pause control.
 */
public class PauseClickListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public PauseClickListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is handed on to pause unchanged.
        activity.pause(view);
        activity.pauseButton.setVisibility(View.INVISIBLE);
        activity.playImage.setVisibility(View.VISIBLE);
    }
}
