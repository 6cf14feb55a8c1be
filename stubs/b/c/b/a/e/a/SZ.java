package b.c.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's initialiser (not rebuilt here): only records the app id.
 */
public class SZ {

    private static final SZ INSTANCE = new SZ();

    private String appId;

    public static SZ a() {
        return INSTANCE;
    }

    /** Initialises; nothing is started. */
    public void a(Context context, String appId, Object settings, Object listener) {
        this.appId = appId;
    }
}
