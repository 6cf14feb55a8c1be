package app.exit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class RateClickListener implements View.OnClickListener {

    public final ExitDialogAction dialog;

    public RateClickListener(ExitDialogAction dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + dialog.activity.getPackageName())));
        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(dialog.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

}
