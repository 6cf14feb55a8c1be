package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.a.a.b_2;
import b.c.b.a.a.d_2;

/** Stand-in for the Google Mobile Ads SDK's interstitial ad (not rebuilt here): loads at once. */
public class InterstitialAd {

    /** The ad itself; callers load and show through it. */
    public final InterstitialAd a_5 = this;

    private String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Loads: on the main thread the ad becomes loaded and the listener is told. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.d();
            }
        });
    }

    /** Shows a loaded ad, which opens and closes at once. */
    public void c() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
