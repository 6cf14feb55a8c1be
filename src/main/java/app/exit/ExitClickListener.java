/*
 * Dismisses the exit screen's dialog and then finishes that screen, reaching both through the
 * ExitDialogAction passed in.
 */
package app.exit;

import android.view.View;

/**
 * The thanks dialog's exit: closes the dialog and the exit screen.
 */
public class ExitClickListener implements View.OnClickListener {

    public final ExitDialogAction dialog;

    public ExitClickListener(ExitDialogAction dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.activity.dialog.dismiss();
        dialog.activity.finish();
    }
}
