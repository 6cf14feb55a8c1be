/*
 * On click, switches the player's video view to a fixed crop size. It also shows a "CROP" label,
 * which a delayed task hides two seconds later, and changes which size buttons are visible.
 */
package app.ui.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

public class CropListener implements View.OnClickListener {

	public final VideoViewActivity activity;

	public CropListener(VideoViewActivity videoViewActivity) {
		this.activity = videoViewActivity;

	}

	@Override
	public void onClick(View view) {

		activity.screenSizeText.setVisibility(View.VISIBLE);
		activity.screenSizeText.setText("CROP");
		// HideCropLabelTask runs on the UI thread after 2000 ms and makes the label invisible
		// again.
		activity.screenSizeText.postDelayed(new HideCropLabelTask(CropListener.this), 2000);
		activity.sizeScreenBackButton.setVisibility(View.VISIBLE);
		activity.sizeScreenButton.setVisibility(View.INVISIBLE);
		activity.hundredScreenSizeButton.setVisibility(View.INVISIBLE);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)activity.videoView.getLayoutParams();
		// The size is given in density-independent units scaled by screen density, so at density
		// 2.0 the view becomes 800 by 600 pixels.
		params.width = (int) (400 * displaymetrics.density);
		params.height = (int) (300 * displaymetrics.density);
		// Unlike the size, the margins are raw pixels and are not scaled by density.
		params.leftMargin = 150;
		params.rightMargin = 150;
		params.topMargin =150;
		params.bottomMargin =150;
		activity.videoView.setLayoutParams(params);
	}

}
