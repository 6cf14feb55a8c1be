package b.c.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's ad-loader factory (not rebuilt here): makes plain
 * builders.
 */
public class PY {

    public static final PY a = new PY();

    /** The factory itself, as callers reach it. */
    public final PY c = this;

    /** Makes an ad-loader builder for the ad unit. */
    public XY a(Context context, String adUnitId, Gd adapters) {
        return new XY(context, adUnitId);
    }
}
