package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener (not rebuilt here): every callback is empty.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
