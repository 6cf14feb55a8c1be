package b.c.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (not rebuilt here): same as
 * InterstitialAd.
 */
public class h_2 extends InterstitialAd {

    public h_2(Context context) {
        super(context);
    }
}
