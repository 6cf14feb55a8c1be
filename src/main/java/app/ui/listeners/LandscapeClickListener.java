/*
 * Click handler for the player's landscape button: it requests portrait orientation from the
 * system.
 */
package app.ui.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * The button shows the current orientation: a tap turns the player to portrait and swaps the two
 * buttons.
 */
public class LandscapeClickListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public LandscapeClickListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onClick(View view) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Swapping visibility leaves portraitButton as the one the user can tap next, so the two
        // buttons alternate.
        activity.landscapeButton.setVisibility(View.INVISIBLE);
        activity.portraitButton.setVisibility(View.VISIBLE);
    }
}
