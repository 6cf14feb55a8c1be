package app.ui.listeners;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.FolderActivity;

/**
 * When a() fires, the folder activity requests another ad. The other callbacks do nothing.
 */
public class FolderAdCallback extends b.c.b.a.a.b_2 {

    public final FolderActivity activity;

    public FolderAdCallback(FolderActivity folderActivity) {
        activity = folderActivity;
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
        FolderActivity.loadGoogleInterstitial(activity);
    }

    @Override
    public void d() {

    }
}
