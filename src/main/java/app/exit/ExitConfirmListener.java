/*
 * Positive-button handler of an exit confirmation: on click it sends the activity's task to the
 * back and then ends the app's own process.
 */
package app.exit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;

import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Shining_Exit_Activity;

public class ExitConfirmListener implements DialogInterface.OnClickListener {

    public final Shining_Exit_Activity activity;
    /**
     * The confirmation dialog; onClick dismisses this stored dialog rather than the one passed in
     * as a parameter.
     */
    public final AlertDialog dialog;

    public ExitConfirmListener(Shining_Exit_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.moveTaskToBack(true);
        Process.killProcess(Process.myPid());
        System.exit(0);
        activity.finish();
        this.dialog.dismiss();
    }
}
