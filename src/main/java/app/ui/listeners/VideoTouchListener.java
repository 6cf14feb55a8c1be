package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class VideoTouchListener implements View.OnTouchListener
{
  public final VideoViewActivity activity;
  
  public VideoTouchListener(VideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  // Shows the controls briefly and toggles the window between fullscreen and non-fullscreen
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouch(View view,MotionEvent event)
  {
    // fullScreenToggle is a static flag that alternates between 0 and 1 on each unlocked touch.
    // Its value carries over between activity instances.
    if (VideoViewActivity.fullScreenToggle == 0)
    {
      // While the screen is locked, a touch changes nothing.
      if (!this.activity.isLocked)
      {
        this.activity.musicControls.setVisibility(View.VISIBLE);
        this.activity.musicControls.postDelayed(new HideOverlayTask(this), 7000L);
        // Each branch clears one flag before adding the other, so both are never set together.
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        VideoViewActivity.fullScreenToggle = 1;
      }
    }
    else if (!this.activity.isLocked)
    {
      this.activity.musicControls.setVisibility(View.VISIBLE);
      this.activity.musicControls.postDelayed(new HideOverlayDelayTask(this), 7000L);
      this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      VideoViewActivity.fullScreenToggle = 0;
    }
    // Returning false leaves the touch unconsumed.
    return false;
  }
}
