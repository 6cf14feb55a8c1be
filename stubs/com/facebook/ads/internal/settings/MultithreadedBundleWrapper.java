package com.facebook.ads.internal.settings;

/** Stand-in for the Audience Network SDK's settings bundle (not rebuilt here): empty. */
public class MultithreadedBundleWrapper {
}
