/*
 * Click handler for the player's portrait button: it requests landscape orientation from the
 * system.
 */
package app.ui.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * The button shows the current orientation: a tap turns the player to landscape and swaps the two
 * buttons.
 */
public class PortraitClickListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public PortraitClickListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onClick(View view) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Swapping visibility leaves landscapeButton as the one the user can tap next, so the two
        // buttons alternate.
        activity.portraitButton.setVisibility(View.INVISIBLE);
        activity.landscapeButton.setVisibility(View.VISIBLE);
    }
}
