/*
 * Click handler on the exit activity that opens StartActivity and then finishes the exit activity,
 * so the new screen replaces it instead of sitting above it in the back stack.
 */
package app.exit;

import android.content.Intent;
import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Shining_Exit_Activity;

public class StartActivityClickListener implements View.OnClickListener {

    public final Shining_Exit_Activity activity;

    public StartActivityClickListener(Shining_Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
    }
}
