/*
 * Seek bar listener for the player's brightness: user moves are written both to the activity's
 * window attributes and, with permission, to the system setting.
 */
package app.ui.listeners;

import android.provider.Settings;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * The right bar (0 to 100), moved by the user, sets the window's brightness, and the system
 * brightness (0 to 255) too when the app may write settings.
 */
public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoViewActivity activity;

    public BrightnessSeekListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by code, not the user, are skipped, so setting the bar's position never
        // rewrites brightness.
        if (fromUser) {
            VideoViewActivity.setBrightnessLevel(activity, progress);
            WindowManager.LayoutParams params = VideoViewActivity.getDisplayWindow(activity).getAttributes();
            // Maps 0..100 onto the window's 0..1 scale, e.g. 40 gives 0.4.
            params.screenBrightness = progress / 100f;
            VideoViewActivity.getDisplayWindow(activity).setAttributes(params);
            if (Settings.System.canWrite(activity)) {
                // Multiplying before dividing keeps integer precision: 40 gives 40 * 255 / 100 =
                // 102.
                Settings.System.putInt(VideoViewActivity.getResolver(activity), Settings.System.SCREEN_BRIGHTNESS, progress * 255 / 100);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
