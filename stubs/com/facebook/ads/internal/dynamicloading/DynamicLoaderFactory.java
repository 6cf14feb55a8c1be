package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Audience Network SDK's loader factory (not rebuilt here): nothing is loaded. */
public class DynamicLoaderFactory {

    /** Set while an initialisation runs. */
    public static final AtomicBoolean sInitializing = new AtomicBoolean();

    public static volatile boolean sFallbackMode;

    public static void setFallbackMode(boolean fallbackMode) {
        sFallbackMode = fallbackMode;
    }

    public static String createErrorMessage(Throwable t) {
        return "Ad SDK failed to load: " + t;
    }

    /** A failed result carrying the error message for t. */
    public static AudienceNetworkAds.InitResult createErrorInitResult(Throwable t) {
        return new AudienceNetworkAds.InitResult(false, createErrorMessage(t));
    }

    /** Makes a loader whose SDK initialises at once; a null context throws here. */
    public static DynamicLoader doMakeLoader(Context context) {
        context.getApplicationContext();
        return () -> (ctx, bundle, listener) -> {
            if (listener != null) {
                listener.onInitialized(new AudienceNetworkAds.InitResult(true, "Initialized"));
            }
        };
    }

    /** Makes the SDK's api. */
    public interface DynamicLoader {

        AudienceNetworkAdsApi createAudienceNetworkAdsApi();
    }

    /** The SDK's api. */
    public interface AudienceNetworkAdsApi {

        void initialize(Context context, MultithreadedBundleWrapper bundle,
                        AudienceNetworkAds.InitListener listener);
    }
}
