package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's entry point (not rebuilt here): nothing is started. */
public class MobileAds {

    /**
     * Starts nothing, unlike the SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
