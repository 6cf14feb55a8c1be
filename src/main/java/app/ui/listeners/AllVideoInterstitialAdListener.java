/*
 * Facebook interstitial listener for the video list screen: its only effect is closing the
 * activity when the user dismisses the ad, and every other event is ignored.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;

public class AllVideoInterstitialAdListener implements InterstitialAdListener
{
  public final AllVideoActivity activity;
  
  public AllVideoInterstitialAdListener(AllVideoActivity activity)
  {
    this.activity = activity;
  }
  
  public void onAdClicked(Ad ad) {}
  
  public void onAdLoaded(Ad ad) {}
  
  /**
   * Errors are ignored too, so a failed ad never closes the activity through this listener.
   */
  public void onError(Ad ad,AdError error) {}
  
  public void onInterstitialDismissed(Ad ad)
  {
    this.activity.finish();
  }
  
  public void onInterstitialDisplayed(Ad ad) {}
  
  public void onLoggingImpression(Ad ad) {}
}
