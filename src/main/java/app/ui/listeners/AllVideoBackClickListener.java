/*
 * Click handler that sends a tap on its view to the activity's back-press handling, so the button
 * behaves like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;

public class AllVideoBackClickListener implements View.OnClickListener
{
  public final AllVideoActivity activity;
  
  public AllVideoBackClickListener(AllVideoActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.onBackPressed();
  }
}
