/*
 * Holds asset views; setNativeAd does nothing here, unlike the Google Mobile Ads SDK, where it
 * registers the ad with the view to track clicks and impressions.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad view (not rebuilt here): holds its asset
 * views.
 */
public class UnifiedNativeAdView extends FrameLayout {

    private View headline;
    private View body;
    private View callToAction;
    private View icon;
    private View price;
    private View starRating;
    private View store;
    private View advertiser;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the media view; the placeholder has no media. */
    public void setMediaView(MediaView view) {
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public View getHeadlineView() {
        return headline;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public View getBodyView() {
        return body;
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public View getCallToActionView() {
        return callToAction;
    }

    public void setIconView(View view) {
        icon = view;
    }

    public View getIconView() {
        return icon;
    }

    public void setPriceView(View view) {
        price = view;
    }

    public View getPriceView() {
        return price;
    }

    public void setStarRatingView(View view) {
        starRating = view;
    }

    public View getStarRatingView() {
        return starRating;
    }

    public void setStoreView(View view) {
        store = view;
    }

    public View getStoreView() {
        return store;
    }

    public void setAdvertiserView(View view) {
        advertiser = view;
    }

    public View getAdvertiserView() {
        return advertiser;
    }

    /** Takes the ad; the caller has already filled the asset views. */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
