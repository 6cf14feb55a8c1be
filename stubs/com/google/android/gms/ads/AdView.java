package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.c.b.a.a.d_2;

/** Stand-in for the Google Mobile Ads SDK's banner view (not rebuilt here): shows nothing. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    /** Takes the request; no banner is loaded. */
    public void a(d_2 request) {
    }
}
