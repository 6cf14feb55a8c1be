/*
 * Facebook native ad listener that shows the activity's native banner once it has loaded; every
 * other callback is ignored.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;

public class AllVideoNativeAdListener implements NativeAdListener
{
  public final AllVideoActivity activity;
  
  public AllVideoNativeAdListener(AllVideoActivity activity)
  {
    this.activity = activity;
  }
  
  public void onAdClicked(Ad ad) {}
  
  public void onAdLoaded(Ad ad)
  {
    // Only the exact ad object the activity currently holds is shown. The null check keeps
    // showNativeAd from being called when there is no banner.
    if ((AllVideoActivity.getNativeBannerAd(this.activity) != null) && (AllVideoActivity.getNativeBannerAd(this.activity) == ad)) {
      AllVideoActivity.showNativeAd(this.activity, AllVideoActivity.getNativeBannerAd(this.activity));
    }
  }
  
  public void onError(Ad ad,AdError error) {}
  
  public void onLoggingImpression(Ad ad) {}
  
  public void onMediaDownloaded(Ad ad) {}
}
