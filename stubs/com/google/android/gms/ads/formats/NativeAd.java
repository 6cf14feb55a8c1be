package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Stand-in for the Google Mobile Ads SDK's native ad base (not rebuilt here): its image type. */
public abstract class NativeAd {

    /** An ad image. */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
