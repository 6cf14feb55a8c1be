/*
 * Launcher screen that starts an interstitial load and a 3000 ms timer in onCreate, both of which
 * can lead to the start screen.
 */
package com.lorleria.hdmax.videoplayer.tools.zone.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.ui.listeners.SplashCallback;
import app.ui.listeners.SplashDelayTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

/**
 * The launcher screen. It shows a full-screen ad once loaded, then opens the start screen when
 * the ad closes or fails, or after a short wait.
 */
public class SplashActivity extends Activity {

    /**
     * Cleared by the first SplashDelayTask that opens the start screen.
     */
    public boolean shouldLaunch = true;
    /**
     * Made in onCreate; SplashCallback shows it once loaded.
     */
    public InterstitialAd fullScreenAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SplashCallback callback = new SplashCallback(this);
        fullScreenAd = new InterstitialAd(this);
        fullScreenAd.setAdUnitId(getString(R.string.google_full_id));
        fullScreenAd.setAdListener(callback);
        fullScreenAd.loadAd(new AdRequest.Builder().build());
        // The timer is posted regardless of the ad, so its SplashDelayTask runs even while the ad
        // is still loading or showing.
        new Handler().postDelayed(new SplashDelayTask(callback), 3000);
    }
}
