/*
 * Interstitial ad listener for the folder activity. The activity finishes once the ad is
 * dismissed, and every other callback, including errors, does nothing.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.FolderActivity;

public class FolderInterstitialListener implements InterstitialAdListener {


    public final FolderActivity activity;

    public FolderInterstitialListener(FolderActivity folderActivity) {
        activity = folderActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // The activity closes only after the user dismisses the ad; if the ad fails, onError
        // leaves the activity open.
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
