/*
 * Click listener that calls the folder activity's onBackPressed, so the tapped view behaves like
 * the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.FolderActivity;

public class FolderBackClickListener implements View.OnClickListener {

    public final FolderActivity activity;

    public FolderBackClickListener(FolderActivity folderActivity) {
        activity = folderActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();

    }
}
