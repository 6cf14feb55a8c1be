package com.facebook.ads;

/** Stand-in for the Audience Network SDK's native ad listener (not rebuilt here). */
public interface NativeAdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
