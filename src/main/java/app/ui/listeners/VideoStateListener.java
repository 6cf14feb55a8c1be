/*
 * Video lifecycle callback tied to the start screen; it overrides only the end of a native ad's
 * video, with an empty body.
 */
package app.ui.listeners;

import com.google.android.gms.ads.VideoController;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;

/**
 * The video callback of the start screen's native ad. The end of its video changes nothing.
 */
public class VideoStateListener extends VideoController.VideoLifecycleCallbacks {

    public final StartActivity activity;

    public VideoStateListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
