/*
 * Handler for the start screen that shows its app links when a message with what 0 arrives, using
 * shuffledApps as it stands then.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Message;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;

/**
 * Receives the result of the start screen's app list load on the main thread.
 */
public class ResponseHandler extends Handler {

    public final StartActivity activity;

    /**
     * The no-argument Handler constructor binds to the creating thread's looper.
     */
    public ResponseHandler(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * 0 shows the shuffled list. 99 (the load failed) changes nothing on screen.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            StartActivity.callShowAppLinks(activity, activity.shuffledApps);
        }
    }
}
