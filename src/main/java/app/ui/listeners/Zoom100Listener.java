/*
 * On click, sets the video view to a wide fixed width and shows a "100%" label that is hidden
 * again after two seconds. Of the size buttons, only the size button stays visible.
 */
package app.ui.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class Zoom100Listener implements View.OnClickListener {


	public final VideoViewActivity activity;

    public Zoom100Listener(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
	public void onClick(View view) {

		activity.screenSizeText.setVisibility(View.VISIBLE);
		activity.screenSizeText.setText("100%");
		activity.screenSizeText.postDelayed(new HideZoomLabelTask(Zoom100Listener.this), 2000);
		activity.sizeScreenBackButton.setVisibility(View.INVISIBLE);
		activity.hundredScreenSizeButton.setVisibility(View.INVISIBLE);
		activity.sizeScreenButton.setVisibility(View.VISIBLE);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)activity.videoView.getLayoutParams();
		// Only the width changes, to 1000 units scaled by density (3000 px at density 3.0); the
		// height keeps whatever the previous mode set.
		params.width = (int) (1000 * displaymetrics.density);
		// The side margins stay at 150 raw pixels, while the top and bottom margins return to 0.
		params.leftMargin = 150;
		params.rightMargin = 150;
		params.topMargin = 0;
		params.bottomMargin = 0;
		activity.videoView.setLayoutParams(params);	
	}

}
