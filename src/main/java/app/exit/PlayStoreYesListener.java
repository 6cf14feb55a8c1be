package app.exit;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PlayStoreYesListener implements DialogInterface.OnClickListener {

    public final PlayStoreConfirmListener owner;

    public PlayStoreYesListener(PlayStoreConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // position must still be a valid index into adapter.apps, because the list is read
            // only at click time.
            owner.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.adapter.apps.get(owner.position).packageName)));
        } catch (ActivityNotFoundException anfe) {
            owner.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(owner.adapter.apps.get(owner.position).packageName).toString())));
            dialog.dismiss();
        }
    }
}
