/*
 * Runnable that hides the player's control overlay with INVISIBLE, so the views keep their layout
 * space; unlike the touch-driven tasks, it holds the activity directly.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class HidePanelTask implements Runnable
{
  public final VideoViewActivity activity;
  
  public HidePanelTask(VideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
	  this.activity.musicControls.setVisibility(View.INVISIBLE);
  }
}
