/*
 * Once the media player is prepared, sets the video view's background to transparent (color 0), so
 * the background no longer covers the video.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
  public final VideoViewActivity activity;
  
  public VideoPreparedListener(VideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  public void onPrepared(MediaPlayer player)
  {
    this.activity.videoView.setBackgroundColor(0);
  }
}
