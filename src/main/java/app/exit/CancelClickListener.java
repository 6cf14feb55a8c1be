/*
 * Dismisses the dialog on click; the owner passed to the constructor is accepted but not stored.
 */
package app.exit;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(PlayStoreConfirmListener owner) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
