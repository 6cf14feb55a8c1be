/*
 * On click, stretches the video view to the full display size and shows a "FIT TO SCREEN" label
 * that is hidden again after two seconds. Of the size buttons, only the 100% button stays visible.
 */
package app.ui.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class FitScreenListener implements View.OnClickListener {


    public final VideoViewActivity activity;

    public FitScreenListener(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void onClick(View view) {

        activity.screenSizeText.setVisibility(View.VISIBLE);
        activity.screenSizeText.setText("FIT TO SCREEN");
        activity.screenSizeText.postDelayed(new HideFitLabelTask(FitScreenListener.this), 2000);
        activity.sizeScreenBackButton.setVisibility(View.INVISIBLE);
        activity.sizeScreenButton.setVisibility(View.INVISIBLE);
        activity.hundredScreenSizeButton.setVisibility(View.VISIBLE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // getMetrics fills in the pixel width and height of the default display, for example 1080
        // by 2340, and these become the view's size.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)activity.videoView.getLayoutParams();
        params.width = displaymetrics.widthPixels;
        params.height = displaymetrics.heightPixels;
        // Zero margins undo the 150 px margins that the crop and 100% modes set.
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin =0;
        params.bottomMargin =0;
        activity.videoView.setLayoutParams(params);

    }

}
