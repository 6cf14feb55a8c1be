/*
 * Delayed task, posted by the 100% listener, that hides the player's screen-size label when it
 * runs.
 */
package app.ui.listeners;

import android.view.View;

public class HideZoomLabelTask implements Runnable {


    public final Zoom100Listener owner;

    public HideZoomLabelTask(Zoom100Listener zoom100Listener) {
        this.owner = zoom100Listener;
    }

    @Override
    public void run() {

        this.owner.activity.screenSizeText.setVisibility(View.INVISIBLE);
    }
}
