/*
 * Click listener that dismisses the dialog it was built with; the folder action mode uses it for
 * the delete dialog's cancel button.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public class CancelDialogListener implements View.OnClickListener {



    public final Dialog dialog;

    public CancelDialogListener(FolderActionModeCallback folderActionModeCallback, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
