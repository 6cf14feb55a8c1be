package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's video options (not rebuilt here): the placeholder plays
 * no video.
 */
public class VideoOptions {

    /** Builds video options. */
    public static class Builder {

        public Builder setStartMuted(boolean startMuted) {
            // Ignored here, unlike the SDK.
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
