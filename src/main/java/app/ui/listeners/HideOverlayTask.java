/*
 * Delayed task that hides the player's control overlay; it is posted 7 seconds after a touch that
 * enters fullscreen.
 */
package app.ui.listeners;

import android.view.View;

public class HideOverlayTask implements Runnable
{
  public final VideoTouchListener owner;
  
  public HideOverlayTask(VideoTouchListener owner)
  {
    this.owner = owner;
  }
  
  public void run()
  {
    this.owner.activity.musicControls.setVisibility(View.INVISIBLE);
  }
}
