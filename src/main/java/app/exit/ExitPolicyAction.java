package app.exit;

import b.c.b.a.a.b_2;

import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Activity_Policy;

public class ExitPolicyAction extends b_2 {

    public final Activity_Policy policy;

    public ExitPolicyAction(Activity_Policy policy) {
        this.policy = policy;
    }

    /**
     * Left empty, so only the no-argument callback has any effect.
     */
    @Override
    public void a(int result) {

    }

    @Override
    public void a() {
        policy.finish();
    }
}
