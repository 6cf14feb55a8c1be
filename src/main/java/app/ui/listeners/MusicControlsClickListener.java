/*
 * Click handler on the player's controls panel that sets it INVISIBLE, which keeps its space in
 * the layout, unlike GONE.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * A tap on the controls panel hides it.
 */
public class MusicControlsClickListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public MusicControlsClickListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onClick(View view) {
        activity.musicControls.setVisibility(View.INVISIBLE);
    }
}
