package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.FolderActivity;

/**
 * When the ad closes, the folder activity requests another ad. The other callbacks do nothing.
 */
public class FolderAdCallback extends AdListener {

    public final FolderActivity activity;

    public FolderAdCallback(FolderActivity folderActivity) {
        activity = folderActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        FolderActivity.loadGoogleInterstitial(activity);
    }

    @Override
    public void onAdLoaded() {

    }
}
