/*
 * Google ad callback for the video list screen: when the user closes the current interstitial, it
 * asks the activity to load a new one, so an ad is ready for the next display.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;

public class AllVideoActionCallback extends AdListener
{
  public final AllVideoActivity activity;
  
  public AllVideoActionCallback(AllVideoActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Calls the activity's loadGoogleInterstitial. The other two callbacks do nothing.
   */
  public void onAdClosed()
  {
    AllVideoActivity.loadGoogleInterstitial(this.activity);
  }
  
  public void onAdFailedToLoad(int code) {}
  
  public void onAdLoaded() {}
}
