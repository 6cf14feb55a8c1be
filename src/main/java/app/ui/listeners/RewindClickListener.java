/*
 * Click handler that jumps back 10000 ms from the video's current position.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * Seeks 10 seconds back, as a fling does.
 */
public class RewindClickListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public RewindClickListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onClick(View view) {
        // Within the first ten seconds the target is negative, e.g. 4000 - 10000 = -6000; it is
        // stored and passed on as is.
        activity.lastSeekPosition = activity.videoView.getCurrentPosition() - 10000;
        activity.videoView.seekTo(activity.lastSeekPosition);
    }
}
