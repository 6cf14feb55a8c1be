package com.google.android.gms.ads;

import b.c.b.a.a.d_2;

/** Stand-in for the Google Mobile Ads SDK's ad request (not rebuilt here): carries nothing. */
public class AdRequest extends d_2 {

    /** Builds a request. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
