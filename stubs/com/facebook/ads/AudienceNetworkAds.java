package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.dynamicloading.InitTask;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

/** Stand-in for the Audience Network SDK's entry point (not rebuilt here): starts the SDK once. */
public class AudienceNetworkAds {

    private static boolean started;

    /** Starts the SDK on a background thread on first use in this process. */
    public static synchronized void initialize(Context context) {
        if (!started && DynamicLoaderFactory.sInitializing.compareAndSet(false, true)) {
            started = true;
            new Thread(new InitTask(context, new MultithreadedBundleWrapper(), null)).start();
        }
    }

    /** Told when initialisation ends. */
    public interface InitListener {

        void onInitialized(InitResult result);
    }

    /** How initialisation ended. */
    public static class InitResult {

        private final boolean success;
        private final String message;

        public InitResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}
