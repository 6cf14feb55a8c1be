/*
 * Ad listener that, once an ad is closed, builds and shows a thanks dialog on the exit activity.
 * The dialog is stored in the activity's dialog field, loads a banner ad, shows a message with the
 * app name, and wires the feedback text to RateClickListener and the exit text to
 * ExitClickListener. Both listeners are given this object, through which they reach the activity.
 */
package app.exit;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Shining_Exit_Activity;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

public class ExitDialogAction extends AdListener {

    public final Shining_Exit_Activity activity;

    public ExitDialogAction(Shining_Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int result) {

    }

    @Override
    public void onAdClosed() {
        activity.dialog = new Dialog(activity);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(R.layout.shining_thanks_dialog);
        // Not cancelable, so the back key and touches outside the dialog do not close it.
        activity.dialog.setCancelable(false);
        AdView adView = (AdView) activity.dialog.findViewById(R.id.google_ad_banner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        TextView textView = (TextView) activity.dialog.findViewById(R.id.exit_msg);
        // Example: with an app_name of "Player" the message reads "For using Player".
        textView.setText(new StringBuilder("For using ").append(activity.getString(R.string.app_name)).toString());

        ((TextView) activity.dialog.findViewById(R.id.send_feedback)).setOnClickListener(new RateClickListener(this));
        ((TextView) activity.dialog.findViewById(R.id.exit_dialog)).setOnClickListener(new ExitClickListener(this));
        activity.dialog.show();
    }

    @Override
    public void onAdLoaded() {

    }
}
