/*
 * Ad listener for the policy screen that finishes the policy activity once the ad is closed, so
 * closing the ad also leaves that screen.
 */
package app.exit;

import com.google.android.gms.ads.AdListener;

import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Activity_Policy;

public class ExitPolicyAction extends AdListener {

    public final Activity_Policy policy;

    public ExitPolicyAction(Activity_Policy policy) {
        this.policy = policy;
    }

    /**
     * Left empty, so only onAdClosed has any effect.
     */
    @Override
    public void onAdFailedToLoad(int result) {

    }

    @Override
    public void onAdClosed() {
        policy.finish();
    }
}
