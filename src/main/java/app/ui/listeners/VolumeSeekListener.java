/*
 * Seek bar listener for player volume: user moves set STREAM_MUSIC to the progress value directly,
 * so the bar's max has to equal the stream's maximum.
 */
package app.ui.listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

/**
 * The left bar, moved by the user, sets the music stream's volume; its range is the stream's own.
 * The volume flings move it too, after changing the volume themselves.
 */
public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoViewActivity activity;

    public VolumeSeekListener(VideoViewActivity videoViewActivity) {
        activity = videoViewActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Flags 0 changes the volume without showing the system volume panel or playing a
            // sound.
            VideoViewActivity.getAudioManager(activity).setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
