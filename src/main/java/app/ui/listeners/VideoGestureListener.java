/*
 * Turns gestures on the player into playback and volume changes. A horizontal fling seeks the
 * video, but only while the activity's isVisible flag is set. A vertical fling moves the music
 * stream volume by one notch, but only when the left press bar's tag is "left". Each volume change
 * shows the volume bar and text, hides the brightness controls, and posts a task that hides the
 * volume overlay 2 seconds later.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.AudioManager;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class VideoGestureListener extends GestureDetector.SimpleOnGestureListener
{
  public final VideoViewActivity activity;
  
  public VideoGestureListener(VideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Returning true marks a double tap as handled; nothing else changes.
   */
  @SuppressLint({"NewApi"})
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public boolean onDoubleTap(MotionEvent event)
  {
    event.getX();
    event.getY();
    return true;
  }
  
  // Horizontal swipes seek by 10 seconds; vertical swipes on the left side change the volume
  public boolean onFling(MotionEvent e1,MotionEvent e2,float velocityX,float velocityY)
  {
    // A finger moving left by more than 20 px seeks back 10 seconds, and moving right seeks
    // forward; for example, a left fling at 45000 ms seeks to 35000.
    if ((e1.getX() - e2.getX() > 20.0F) && (this.activity.isVisible))
    {
      VideoViewActivity.getVolumeBar(this.activity).setVisibility(View.GONE);
      this.activity.volumeText.setVisibility(View.GONE);
      this.activity.lastSeekPosition = (this.activity.videoView.getCurrentPosition() - 10000);
      this.activity.videoView.seekTo(this.activity.lastSeekPosition);
    }
    else if ((e2.getX() - e1.getX() > 20.0F) && (this.activity.isVisible))
    {
      VideoViewActivity.getVolumeBar(this.activity).setVisibility(View.GONE);
      this.activity.volumeText.setVisibility(View.GONE);
      this.activity.lastSeekPosition = (this.activity.videoView.getCurrentPosition() + 10000);
      this.activity.videoView.seekTo(this.activity.lastSeekPosition);
    }
    // String.valueOf turns a missing tag into "null", so the equals checks below cannot throw.
    this.activity.leftBarTag = String.valueOf(this.activity.leftPressBar.getTag()); 
    // Screen y grows downward, so a start more than 30 px below the end is an upward swipe, which
    // raises the volume. This check is separate from the seek branches, so one diagonal fling can
    // both seek and change the volume.
    if (e1.getY() - e2.getY() > 30.0F && this.activity.leftBarTag.equals("left"))
    {
      VideoViewActivity.getVolumeBar(activity).setVisibility(View.VISIBLE);
      VideoViewActivity.getBrightnessBar(activity).setVisibility(View.GONE);
      activity.brightnessText.setVisibility(View.GONE);
      activity.volumeText.setVisibility(View.VISIBLE);
      VideoViewActivity.getVolumeBar(activity).postDelayed(new HideSeekOverlayTask(this),2000L);
      VideoViewActivity.getAudioManager(activity).adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE,0);
      // The on-screen bar moves by the activity's step along with the one-notch system change, and
      // the left press bar is set to the same progress.
      VideoViewActivity.getVolumeBar(activity).setProgress( VideoViewActivity.getVolumeBar(activity).getProgress() + VideoViewActivity.getVolumeBarStep(activity));
      activity.leftPressBar.setProgress( VideoViewActivity.getVolumeBar(activity).getProgress());
    }
    else if (e2.getY() - e1.getY() > 30.0F && this.activity.leftBarTag.equals("left"))
    {
      activity.volumeText.setVisibility(View.VISIBLE);
      VideoViewActivity.getVolumeBar(activity).setVisibility(View.VISIBLE);
      VideoViewActivity.getBrightnessBar(activity).setVisibility(View.INVISIBLE);
      activity.brightnessText.setVisibility(View.INVISIBLE);
      VideoViewActivity.getVolumeBar(activity).postDelayed(new HideSeekOverlayDelayTask(this),2000L);
      VideoViewActivity.getAudioManager(activity).adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,0);
      VideoViewActivity.getVolumeBar(activity).setProgress( VideoViewActivity.getVolumeBar(activity).getProgress() - VideoViewActivity.getVolumeBarStep(activity));
      activity.leftPressBar.setProgress( VideoViewActivity.getVolumeBar(activity).getProgress());
    }
    return super.onFling(e1,e2,velocityX,velocityY);
  }
}
