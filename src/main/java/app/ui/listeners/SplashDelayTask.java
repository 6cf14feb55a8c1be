/*
 * Runnable that moves from the splash screen to the start screen and finishes the splash activity
 * so it does not stay on the back stack.
 */
package app.ui.listeners;

import android.content.Intent;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SplashActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;

public class SplashDelayTask implements Runnable {


    public final SplashCallback owner;

    public SplashDelayTask(SplashCallback splashCallback) {
        this.owner = splashCallback;
    }

    @Override
    public void run() {

        // Launch the start screen only once
        if (owner.activity.shouldLaunch) {
            Intent i = new Intent(owner.activity, StartActivity.class);
            // The flag is cleared before the activity starts, so any later run of this task, or
            // other code checking the flag, does nothing.
            owner.activity.shouldLaunch = false;
            owner.activity.startActivity(i);
            owner.activity.finish();
        }
    }

}
