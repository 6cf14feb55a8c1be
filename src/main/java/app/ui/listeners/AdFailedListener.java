/*
 * Ad listener kept by the start screen whose failure callback ignores the error code and does
 * nothing, so no retry is made and no view changes.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;

/**
 * The start screen's native ad listener. A failed load leaves the placeholder empty.
 */
public class AdFailedListener extends AdListener {

    public final StartActivity activity;

    public AdFailedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
