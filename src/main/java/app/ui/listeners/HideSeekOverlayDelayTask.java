/*
 * Hides the volume text and volume bar while keeping their layout space; VideoGestureListener
 * posts it 2 seconds after a downward swipe that lowers the volume.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class HideSeekOverlayDelayTask implements Runnable
{
  public final VideoGestureListener owner;
  
  public HideSeekOverlayDelayTask(VideoGestureListener owner)
  {
    this.owner = owner;
  }
  
  public void run()
  {
    this.owner.activity.volumeText.setVisibility(View.INVISIBLE);
    VideoViewActivity.getVolumeBar(this.owner.activity).setVisibility(View.INVISIBLE);
  }
}
