package app.ui.listeners;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;

/**
 * Every callback is empty, and the error code is dropped.
 */
public class SelectAdErrorCallback extends b.c.b.a.a.b_2 {


    public SelectAdErrorCallback(SelectActivity selectActivity) {
    }

    @Override
    public void a(int errorCode) {
    }
}
