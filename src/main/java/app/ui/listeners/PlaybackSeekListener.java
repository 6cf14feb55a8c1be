/*
 * Seek bar listener for the playback bar: only user moves reach the video, and touch start and
 * stop are ignored.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * A move of the playback seek bar by the user seeks the video to that position.
 */
public class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoViewActivity activity;

    public PlaybackSeekListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    /**
     * The progress updater also moves the bar; only the user's moves seek.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // The progress goes straight to seekTo, which takes milliseconds, so the bar's max
            // must be set in milliseconds too; a max of 60000 covers one minute.
            activity.videoView.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
