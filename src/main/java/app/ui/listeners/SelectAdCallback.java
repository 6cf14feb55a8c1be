package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;

/**
 * When the ad closes, the select activity requests another ad. The other callbacks do nothing.
 */
public class SelectAdCallback extends AdListener {

    public final SelectActivity activity;

    public SelectAdCallback(SelectActivity selectActivity) {
        activity = selectActivity;

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {

        SelectActivity.requestAd(activity);

    }

    @Override
    public void onAdLoaded() {
    }
}
