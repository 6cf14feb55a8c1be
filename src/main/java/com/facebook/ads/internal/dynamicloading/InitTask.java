/*
 * Initializes the ads SDK through a loader from DynamicLoaderFactory, retrying under the factory's
 * class lock. On final failure the error reaches the listener through InitErrorTask on the main
 * looper, and the factory is put into fallback mode. The sInitializing flag is cleared when the
 * run ends, whether or not it succeeded.
 */
package com.facebook.ads.internal.dynamicloading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

/**
 * Runs SDK initialization while holding the DynamicLoaderFactory class lock, so only one
 * initialization runs at a time.
 */
public final class InitTask implements Runnable {

    public final Context context;
    public final MultithreadedBundleWrapper initSettings;
    public final AudienceNetworkAds.InitListener initListener;

    public InitTask(Context context, MultithreadedBundleWrapper initSettings,
                    AudienceNetworkAds.InitListener initListener) {
        this.context = context;
        this.initSettings = initSettings;
        this.initListener = initListener;
    }

    @SuppressLint("CatchGeneralException")
    @Override
    public void run() {
        // The lock is held through the sleeps, so other code synchronizing on
        // DynamicLoaderFactory.class waits up to about 400 ms longer on failure.
        synchronized (DynamicLoaderFactory.class) {
            // Makes at most three attempts, 200 ms apart. After the third failure the listener
            // gets the error on the main thread 100 ms later, or the error is logged when there is
            // no listener. Then the issue is reported and fallback mode is switched on.
            for (int i = 0; i < 3; i++) {
                try {
                    // A fresh loader is made on every attempt rather than reused.
                    DynamicLoaderFactory.doMakeLoader(context).createAudienceNetworkAdsApi()
                            .initialize(context, initSettings, initListener);
                    // Success skips the remaining attempts.
                    break;
                } catch (Throwable t) {
                    if (i == 2) {
                        if (initListener != null) {
                            // Posting to the main looper puts the callback on the main thread
                            // whatever thread runs this task.
                            new Handler(Looper.getMainLooper())
                                    .postDelayed(new InitErrorTask(this, t), 100L);
                        } else {
                            Log.e(
                                    "FBAudienceNetwork",
                                    "Can't load Audience Network Dex. "
                                            + "Please, check that audience_network.dex is inside of assets folder.",
                                    t);
                        }
                        // Report about Dex loading issue.
                        DexLoadErrorReporter
                                .reportDexLoadingIssue(context, DynamicLoaderFactory.createErrorMessage(t), 0.1);
                        // Fallback mode is set on the final failure only.
                        DynamicLoaderFactory.setFallbackMode(true);
                    } else {
                        // Only failures before the last attempt wait; the final one goes straight
                        // to reporting.
                        SystemClock.sleep(200L);
                    }
                }
            }

            // Cleared after success and after the last failure alike, still inside the lock.
            DynamicLoaderFactory.sInitializing.set(false);
        }
    }
}
