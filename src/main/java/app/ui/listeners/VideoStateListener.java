package app.ui.listeners;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;

/**
 * The video callback of the start screen's native ad. The end of its video changes nothing.
 */
public class VideoStateListener extends b.c.b.a.a.k.a_2 {

    public final StartActivity activity;

    public VideoStateListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
