package app.ui.listeners;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;

/**
 * The start screen's native ad listener. A failed load leaves the placeholder empty.
 */
public class AdFailedListener extends b.c.b.a.a.b_2 {

    public final StartActivity activity;

    public AdFailedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
    }
}
