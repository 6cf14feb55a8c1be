/*
 * Delayed task, posted by the fit-to-screen listener, that hides the player's screen-size label
 * when it runs.
 */
package app.ui.listeners;

import android.view.View;

public class HideFitLabelTask implements Runnable {


    public final FitScreenListener owner;

    public HideFitLabelTask(FitScreenListener fitScreenListener) {
        this.owner = fitScreenListener;
    }

    @Override
    public void run() {

        this.owner.activity.screenSizeText.setVisibility(View.INVISIBLE);
    }
}
