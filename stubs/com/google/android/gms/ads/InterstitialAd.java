package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Google Mobile Ads SDK's interstitial ad (not rebuilt here): loads at once. */
public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Loads: on the main thread the ad becomes loaded and the listener is told. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Shows a loaded ad, which opens and closes at once. */
    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                // Closed at once and never reported opened, unlike the SDK, which waits for the
                // user to close it.
                listener.onAdClosed();
            }
        }
    }
}
