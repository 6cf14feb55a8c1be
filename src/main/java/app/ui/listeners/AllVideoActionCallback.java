package app.ui.listeners;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;

public class AllVideoActionCallback extends b.c.b.a.a.b_2
{
  public final AllVideoActivity activity;
  
  public AllVideoActionCallback(AllVideoActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Calls the activity's loadGoogleInterstitial. The other two callbacks do nothing.
   */
  public void a()
  {
    AllVideoActivity.loadGoogleInterstitial(this.activity);
  }
  
  public void a(int code) {}
  
  public void d() {}
}
