/*
 * Click listener that dismisses its dialog; the folder details dialog uses it for its OK button.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public class OkDialogListener implements View.OnClickListener {


    public final Dialog dialog;

    public OkDialogListener(FolderActionModeCallback folderActionModeCallback, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }
}
