/*
 * Click handler bound to one row of the exit activity's app list. In a themed dialog titled with
 * that app's name, it asks whether to open the app in the Play Store. Yes goes to
 * PlayStoreYesListener and No to CancelClickListener, each given this object.
 */
package app.exit;

import android.app.AlertDialog;
import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Shining_Exit_Activity;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

public class PlayStoreConfirmListener implements View.OnClickListener {

    public final Shining_Exit_Activity.AppListAdapter adapter;
    /**
     * Row index into adapter.apps, fixed when the listener is created.
     */
    public final int position;

    public PlayStoreConfirmListener(Shining_Exit_Activity.AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(adapter.activity, R.style.CustomDialogTheme)
                .setTitle(adapter.apps.get(position).name)
                .setMessage(new StringBuilder("Do you want to open ").append(adapter.apps.get(position).name).append(" in Google Play Store?").toString())
                .setPositiveButton("Yes", new PlayStoreYesListener(this))
                .setNegativeButton("No", new CancelClickListener(this)).show();
    }

}
