package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad request (not rebuilt here): carries nothing. */
public class AdRequest {

    /** Builds a request. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
