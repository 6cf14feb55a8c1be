package app.ui.listeners;

import com.google.android.gms.ads.VideoController;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;

/**
 * Overrides onVideoEnd() with an empty body, so that callback has no effect.
 */
public class SelectAdCloseCallback extends VideoController.VideoLifecycleCallbacks {

    public SelectAdCloseCallback(SelectActivity selectActivity) {
    }

    @Override
    public void onVideoEnd() {

    }
}
