/*
 * Click listener that calls the select activity's onBackPressed, so the tapped view behaves like
 * the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;

public class SelectBackClickListener implements View.OnClickListener{


    public final SelectActivity activity;

    public SelectBackClickListener(SelectActivity selectActivity){
        activity = selectActivity;

    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
