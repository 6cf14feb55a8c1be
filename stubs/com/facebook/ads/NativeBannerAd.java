package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Audience Network SDK's native banner ad (not rebuilt here): a placeholder naming
 * its placement.
 */
public class NativeBannerAd implements Ad {

    private final Context context;
    private final String placementId;
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads at once and tells the listener on the main thread. */
    public void loadAd() {
        AudienceNetworkAds.initialize(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    /**
     * Does nothing here; the SDK releases the views registered for interaction.
     */
    public void unregisterView() {
    }

    /**
     * Fixed texts from here on; the SDK returns the loaded ad's own.
     */
    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Placeholder ad for " + placementId;
    }

    public String getAdSocialContext() {
        return "Test ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Takes the views; the placeholder reacts to no clicks. */
    public void registerViewForInteraction(View view, AdIconView iconView,
                                           List<View> clickableViews) {
    }
}
