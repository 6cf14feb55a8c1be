/*
 * Opens the folder list screen from the select screen, then notifies the select activity through
 * its static onScreenOpened hook.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.FolderActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;

public class OpenFoldersListener implements View.OnClickListener {

    public final SelectActivity activity;

    public OpenFoldersListener(SelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public void onClick(View view) {


        activity.startActivity(new Intent(activity, FolderActivity.class));
        // This runs after startActivity, so the hook fires once the launch has been requested.
        SelectActivity.onScreenOpened(activity);
    }

}
