package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Audience Network SDK's load error reporter (not rebuilt here): logs a warning.
 */
public class DexLoadErrorReporter {

    /** Logs the message; the context may be null and the rate is ignored. */
    public static void reportDexLoadingIssue(Context context, String message, double samplingRate) {
        Log.w("AdSdkStub", message);
    }
}
