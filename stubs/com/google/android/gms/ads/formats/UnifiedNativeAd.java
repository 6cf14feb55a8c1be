package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad (not rebuilt here): its texts, icon and video
 * controller.
 */
public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract VideoController getVideoController();

    /** Told when a native ad is loaded. */
    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
