package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad options (not rebuilt here): the placeholder
 * needs none.
 */
public class NativeAdOptions {

    /** Builds native ad options. */
    public static class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            // The options are dropped, unlike the SDK.
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
