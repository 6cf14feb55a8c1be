/*
 * Ad listener for the select activity whose only override ignores load failures; all other events
 * use AdListener's defaults.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;

public class SelectAdErrorCallback extends AdListener {


    public SelectAdErrorCallback(SelectActivity selectActivity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
