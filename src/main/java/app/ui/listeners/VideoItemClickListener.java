/*
 * Item click handler for the all-videos list: it gates playback on the write-settings permission,
 * passes the filtered list and the tapped index to VideoViewActivity in a bundle, and then asks
 * the list screen to show its interstitial.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import app.media.model.VideoItem;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

import java.util.ArrayList;

/**
 * Opens the player on the tapped video of the list, then shows a loaded full-screen ad.
 */
public class VideoItemClickListener implements AdapterView.OnItemClickListener {

    public final AllVideoActivity activity;

    public VideoItemClickListener(AllVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The player changes the screen brightness, so it needs WRITE_SETTINGS. Until that is
        // granted, a tap asks for it, and onActivityResult answers a refusal.
        if (!Settings.System.canWrite(activity)) {
            // Request code 1 identifies this request when the result returns; the tap that asked
            // is dropped, not replayed.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())), 1);
            return;
        }
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList so the bundle can serialize it; position indexes
        // this filtered list.
        bundle.putSerializable("video_list", new ArrayList<VideoItem>(AllVideoActivity.getFilteredVideos(activity)));
        bundle.putInt("video_index", position);
        Intent intent = new Intent(activity, VideoViewActivity.class);
        intent.putExtra("video_info", bundle);
        activity.startActivity(intent);
        // Called only after the player intent has been sent.
        AllVideoActivity.showGoogleInterstitial(activity);
    }
}
