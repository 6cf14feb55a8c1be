/*
 * Click handler holding the start screen: each click starts Activity_Policy with an explicit
 * intent from that screen, which is not finished, so back returns to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Activity_Policy;

/**
 * The "ad" text of the start screen opens the privacy policy page.
 */
public class AdTextClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public AdTextClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Activity_Policy.class));
    }
}
