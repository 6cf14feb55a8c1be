package app.ui.listeners;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;

/**
 * Overrides a() with an empty body, so that callback has no effect.
 */
public class SelectAdCloseCallback extends b.c.b.a.a.k.a_2 {

    public SelectAdCloseCallback(SelectActivity selectActivity) {
    }

    @Override
    public void a() {

    }
}
