package app.ui.listeners;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SplashActivity;

/**
 * The splash screen's full-screen ad listener: a loaded ad is shown, and its close or a failed
 * load goes on to the start screen.
 */
public class SplashCallback extends b.c.b.a.a.b_2 {

    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        activity.fullScreenAd.a_5.c();
    }

    @Override
    public void a() {
        new SplashDelayTask(this).run();
    }

    @Override
    public void a(int errorCode) {
        new SplashDelayTask(this).run();
    }
}
