/*
 * When a unified native ad finishes loading, inflates the ad layout and has the select activity
 * fill it with the ad's assets. The filled view is then placed in the activity's placeholder
 * frame, replacing anything shown there before.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final SelectActivity activity;

    public NativeAdLoadedListener(SelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.adPlaceholder = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        SelectActivity.populateNativeAdView(activity, nativeAd, adView);
        // Clearing the frame first keeps only the newest ad on screen if several load.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
    }
}
