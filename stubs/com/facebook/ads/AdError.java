package com.facebook.ads;

/** Stand-in for the Audience Network SDK's ad error (not rebuilt here): carries nothing. */
public class AdError {
}
