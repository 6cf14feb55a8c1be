/*
 * Click handler that skips ahead 10000 ms from the video's current position.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * Seeks 10 seconds forward, as a fling does.
 */
public class ForwardClickListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public ForwardClickListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onClick(View view) {
        // The target is kept in lastSeekPosition before seeking; nothing here limits it to the
        // duration.
        activity.lastSeekPosition = activity.videoView.getCurrentPosition() + 10000;
        activity.videoView.seekTo(activity.lastSeekPosition);
    }
}
