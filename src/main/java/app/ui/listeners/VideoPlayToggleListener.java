/*
 * Play/pause toggle for the player. A tap while the video is playing pauses it and puts the video
 * surface on top of the window. Otherwise the tap sizes the seek bar to the video duration, swaps
 * the play controls for the pause control, starts playback and schedules the controls to hide.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class VideoPlayToggleListener implements View.OnClickListener
{
  public final VideoViewActivity activity;
  
  public VideoPlayToggleListener(VideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // Pausing keeps the player, so a later tap resumes from the same position.
    if (this.activity.videoView.isPlaying())
    {
      this.activity.videoView.pause();
      this.activity.videoView.setZOrderOnTop(true);
      return;
    }
    // The duration is read again on every start and stored on the activity before the seek bar max
    // is set from it as int milliseconds.
    VideoViewActivity.setDurationMs(this.activity, this.activity.videoView.getDuration());
    this.activity.playSeekBar.setMax((int)VideoViewActivity.getDurationMs(this.activity));
    this.activity.playButton.setVisibility(View.GONE);
    this.activity.playImage.setVisibility(View.INVISIBLE);
    this.activity.pauseButton.setVisibility(View.VISIBLE);
    this.activity.playSeekBar.setVisibility(View.VISIBLE);
    this.activity.videoView.setZOrderOnTop(false);
    this.activity.videoView.start();
    this.activity.playbackPosition = this.activity.videoView.getCurrentPosition();
    this.activity.playSeekBar.setProgress((int)this.activity.playbackPosition);
    // The activity's hide-controls task runs 100 ms after playback starts, using the activity's
    // handler.
    VideoViewActivity.getHandler(this.activity).postDelayed(VideoViewActivity.getHideControlsTask(this.activity), 100L);
    this.activity.controlBar.setVisibility(View.VISIBLE);
    // seekBarMaxSet moves from 0 to 1 here, so this repeat of setMax runs once per process.
    if (VideoViewActivity.seekBarMaxSet == 0)
    {
      this.activity.playSeekBar.setMax((int)VideoViewActivity.getDurationMs(this.activity));
      VideoViewActivity.seekBarMaxSet = 1;
    }
  }
}
