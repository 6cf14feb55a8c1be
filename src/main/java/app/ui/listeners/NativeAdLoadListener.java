/*
 * Native ad callback for the start screen: it inflates the ad layout, has the activity fill it,
 * and swaps it into adPlaceholder.
 */
package app.ui.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

/**
 * Shows a loaded native ad in the start screen's placeholder, in place of what was there.
 */
public class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final StartActivity activity;

    public NativeAdLoadListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflated without a parent; addView below gives it the placeholder's layout params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        StartActivity.callPopulateNativeAdView(activity, nativeAd, adView);
        // Clearing first keeps a single ad shown when another one loads later.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
    }
}
