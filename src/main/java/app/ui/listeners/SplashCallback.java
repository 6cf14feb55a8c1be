/*
 * Interstitial listener for the splash screen that shows the ad as soon as it loads.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SplashActivity;

/**
 * The splash screen's full-screen ad listener: a loaded ad is shown, and its close or a failed
 * load goes on to the start screen.
 */
public class SplashCallback extends AdListener {

    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.fullScreenAd.show();
    }

    @Override
    public void onAdClosed() {
        // The task is run at once on this thread, not posted; SplashActivity's shouldLaunch keeps
        // this and the timer's task from both opening the start screen.
        new SplashDelayTask(this).run();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        new SplashDelayTask(this).run();
    }
}
