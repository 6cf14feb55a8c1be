/*
 * Delayed task, posted by the crop listener, that hides the player's screen-size label when it
 * runs.
 */
package app.ui.listeners;

import android.view.View;

public class HideCropLabelTask implements Runnable {


    public final CropListener owner;

    public HideCropLabelTask(CropListener cropListener) {
        this.owner = cropListener;
    }

    @Override
    public void run() {

        this.owner.activity.screenSizeText.setVisibility(View.INVISIBLE);
    }
}
