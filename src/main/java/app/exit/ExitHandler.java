/*
 * Handler for the exit activity: a message whose what is 1 shows the activity's app list through
 * the static showAppList, only when that list has at least one entry; other messages are ignored.
 */
package app.exit;

import android.os.Handler;
import android.os.Message;

import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Shining_Exit_Activity;

public class ExitHandler extends Handler {

    public final Shining_Exit_Activity activity;

    public ExitHandler(Shining_Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (activity.appList.size() > 0) {
                Shining_Exit_Activity.showAppList(activity, activity.appList);
            }
        }
    }

}
