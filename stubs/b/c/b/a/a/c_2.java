package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.a.e.a.Ea;
import b.c.b.a.e.a.XY;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad loader (not rebuilt here): loads a
 * placeholder.
 */
public class c_2 {

    private final XY built;

    public c_2(Context context, XY built) {
        this.built = built;
    }

    /** Hands a placeholder ad for the builder's ad unit to its listener on the main thread. */
    public void a(d_2 request) {
        Ea ad = new Ea(built.adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> built.loadListener.a.a(ad));
    }
}
