package app.ui.listeners;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;

/**
 * When a() fires, the select activity requests another ad. The other callbacks do nothing.
 */
public class SelectAdCallback extends b.c.b.a.a.b_2 {

    public final SelectActivity activity;

    public SelectAdCallback(SelectActivity selectActivity) {
        activity = selectActivity;

    }

    @Override
    public void a(int errorCode) {

    }

    @Override
    public void a() {

        SelectActivity.requestAd(activity);

    }

    @Override
    public void d() {
    }
}
