/*
 * Click handler on the start screen that opens SelectActivity with an explicit intent, leaving the
 * start screen in place beneath it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;

/**
 * Opens the chooser between all videos and folders.
 */
public class StartButtonListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartButtonListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SelectActivity.class));
    }
}
