/*
 * Repeating task that copies the player's current position into the activity, shows it as
 * minutes:seconds and moves the seek bar. Each run reposts itself on the activity's UI handler 100
 * ms later.
 */
package app.ui.listeners;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

import java.util.concurrent.TimeUnit;

public class VideoProgressUpdater implements Runnable
{
  public final VideoViewActivity activity;
  
  public VideoProgressUpdater(VideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    VideoViewActivity.setPositionMs(this.activity, this.activity.videoView.getCurrentPosition());
    // Seconds are the total seconds minus the whole minutes, with no zero padding: 65000 ms gives
    // 1 minute and 65 - 60 = 5 seconds, shown as "1:5".
    this.activity.timeText.setText(String.format("%d:%d",new Object[] { Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long)VideoViewActivity.getPositionMs(this.activity))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long)VideoViewActivity.getPositionMs(this.activity)) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)VideoViewActivity.getPositionMs(this.activity)))) }));
    this.activity.playSeekBar.setProgress((int)VideoViewActivity.getPositionMs(this.activity));
    VideoViewActivity.getUiHandler(this.activity).postDelayed(this,100L);
  }
}
