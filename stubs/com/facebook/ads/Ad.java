package com.facebook.ads;

/** Stand-in for the Audience Network SDK's ad type (not rebuilt here): a marker. */
public interface Ad {
}
