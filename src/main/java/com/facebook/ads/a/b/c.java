package com.facebook.ads.a.b;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

/**
 * Runs SDK initialization while holding the DynamicLoaderFactory class lock, so only one
 * initialization runs at a time.
 */
public final class c implements Runnable {

    public final Context a;
    public final MultithreadedBundleWrapper b;
    public final AudienceNetworkAds.InitListener c;

    public c(Context context, MultithreadedBundleWrapper bundleWrapper,
             AudienceNetworkAds.InitListener listener) {
        this.a = context;
        this.b = bundleWrapper;
        this.c = listener;
    }

    @SuppressLint("CatchGeneralException")
    @Override
    public void run() {
        synchronized (DynamicLoaderFactory.class) {
            // Makes at most three attempts, 200 ms apart. After the third failure the listener
            // gets the error on the main thread 100 ms later, or the error is logged when there is
            // no listener. Then the issue is reported and fallback mode is switched on.
            for (int i = 0; i < 3; i++) {
                try {
                    DynamicLoaderFactory.doMakeLoader(a).createAudienceNetworkAdsApi()
                            .initialize(a, b, c);
                    break;
                } catch (Throwable t) {
                    if (i == 2) {
                        if (c != null) {
                            new Handler(Looper.getMainLooper())
                                    .postDelayed(new b_2(this, t), 100L);
                        } else {
                            Log.e(
                                    "FBAudienceNetwork",
                                    "Can't load Audience Network Dex. "
                                            + "Please, check that audience_network.dex is inside of assets folder.",
                                    t);
                        }
                        // Report about Dex loading issue.
                        DexLoadErrorReporter
                                .reportDexLoadingIssue(a, DynamicLoaderFactory.createErrorMessage(t), 0.1);
                        DynamicLoaderFactory.setFallbackMode(true);
                    } else {
                        SystemClock.sleep(200L);
                    }
                }
            }

            // Cleared after success and after the last failure alike, still inside the lock.
            DynamicLoaderFactory.sInitializing.set(false);
        }
    }
}
