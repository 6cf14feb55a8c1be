/*
 * Drives AllVideoActivity under Robolectric against three video files that AppHost adds before
 * each test. It checks the list order and row texts, a tap that opens the player or asks for the
 * write-settings permission, the action mode's info and delete dialogs, and back through the
 * interstitial ad. The static helpers build the activity and wait for its adapter, read names in
 * adapter order, set the write-settings app op and read a dialog's text; each test gets a fresh
 * activity from show.
 */
package com.lorleria.hdmax.videoplayer.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.media.model.VideoItem;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.VideoViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of all videos: loading, opening, multi-select with details and delete, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    /**
     * Kept so tests can compare a path with the details dialog and check which files a delete
     * removed from disk.
     */
    File holiday, trip, birthday;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // The third arguments order the list newest first: 3000, 2000, 1000 gives trip, birthday,
        // holiday. The fourth and fifth match the duration and size texts asserted later, e.g.
        // 3725000 gives 1:02:05 and 4096 gives 4.0 KiB.
        holiday = AppHost.addVideo("Movies", "holiday.mp4", 1000, 65000, 2048);
        trip = AppHost.addVideo("Movies", "trip.mp4", 3000, 3725000, 4096);
        birthday = AppHost.addVideo("Camera", "birthday.mp4", 2000, 5000, 1024);
    }

    public static AllVideoActivity show(Intent intent) {
        // Loading may finish after setup() returns, so this waits until the list has an adapter
        // before any test reads rows.
        AllVideoActivity activity = Robolectric.buildActivity(AllVideoActivity.class, intent).setup().get();
        AppHost.runUntil(() -> activity.listView.getAdapter() != null);
        return activity;
    }

    public static List<String> names(AllVideoActivity activity) {
        List<String> names = new ArrayList<>();
        // Goes by the adapter's list, so the names come in the order the rows show.
        for (VideoItem video : activity.videoAdapter.videos) {
            names.add(video.displayName);
        }
        return names;
    }

    public static void allowWriteSettings(boolean allowed) {
        Context context = RuntimeEnvironment.getApplication();
        // MODE_ERRORED makes the shadow AppOpsManager report the op as denied; the tap tests set
        // this first because a tap checks the permission.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void everyVideoIsListedNewestFirstWithItsTexts() {
        AllVideoActivity activity = show(null);
        assertEquals(List.of("trip.mp4", "birthday.mp4", "holiday.mp4"), names(activity));
        View row = activity.videoAdapter.getView(0, null, activity.listView);
        assertEquals("trip.mp4", ((TextView) row.findViewById(R.id.name)).getText());
        // 3725000 is 3725 seconds, that is 1 hour, 2 minutes and 5 seconds.
        assertEquals("1:02:05", ((TextView) row.findViewById(R.id.duration)).getText());
        assertEquals("640x360", ((TextView) row.findViewById(R.id.resolution)).getText());
        // Row 1 is birthday: 5000 gives 0:05, with no hour field when the hours are zero.
        assertEquals("0:05", ((TextView) activity.videoAdapter.getView(1, null, activity.listView).findViewById(R.id.duration)).getText());
    }

    @Test
    public void tappingAVideoOpensThePlayerOnIt() {
        allowWriteSettings(true);
        AllVideoActivity activity = show(null);
        // Row 1 is birthday, the second newest.
        shadowOf(activity.listView).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), intent.getComponent().getClassName());
        List<VideoItem> list = (List<VideoItem>) intent.getBundleExtra("video_info").getSerializable("video_list");
        // The player gets the whole list plus an index; resolving the index against the sent list
        // checks that it points at the tapped video.
        assertEquals("birthday.mp4", list.get(intent.getBundleExtra("video_info").getInt("video_index")).displayName);
    }

    @Test
    public void withoutWriteSettingsATapAsksForItAndARefusalIsToasted() {
        allowWriteSettings(false);
        AllVideoActivity activity = show(null);
        shadowOf(activity.listView).performItemClick(0);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.intent.getAction());
        // The cancel comes back while the op stays errored, so the permission is still missing and
        // the test expects a toast.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("This permission is required.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoShowsOneVideosDetailsOrTheCountAndSizeOfSeveral() {
        AllVideoActivity activity = show(null);
        // Checking a row starts the action mode, whose title counts the checked rows.
        activity.listView.setItemChecked(0, true);
        assertEquals("1 selected", activity.actionMode.getTitle());
        activity.actionMode.getMenu().performIdentifierAction(R.id.info, 0);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("trip.mp4", text(details, R.id.video_name));
        assertEquals(trip.getPath(), text(details, R.id.video_path));
        // 4096 bytes are 4.0 KiB.
        assertEquals("4.0 KiB", text(details, R.id.video_size));
        // Closing the details keeps the selection, and one more tick counts on from it.
        details.findViewById(R.id.btn_ok).performClick();
        activity.listView.setItemChecked(1, true);
        assertEquals("2 selected", activity.actionMode.getTitle());
        // A new selection holds none of the first one's videos.
        activity.actionMode.finish();
        // Rows 1 and 2 are birthday and holiday.
        activity.listView.setItemChecked(1, true);
        activity.listView.setItemChecked(2, true);
        assertEquals("2 selected", activity.actionMode.getTitle());
        activity.actionMode.getMenu().performIdentifierAction(R.id.info, 0);
        Dialog several = ShadowDialog.getLatestDialog();
        assertEquals("2", text(several, R.id.total_selected));
        // 1024 + 2048 = 3072 bytes, shown as 3.0 KiB.
        assertEquals("3.0 KiB", text(several, R.id.video_size));
    }

    @Test
    public void deleteRemovesExactlyTheSelectedVideos() {
        AllVideoActivity activity = show(null);
        // Rows 0 and 2 are trip and holiday, leaving birthday.
        activity.listView.setItemChecked(0, true);
        activity.listView.setItemChecked(2, true);
        activity.actionMode.getMenu().performIdentifierAction(R.id.delete, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The delete finishes asynchronously, so this waits for both the shrunk list and the
        // cleared check marks.
        AppHost.runUntil(() -> activity.videoAdapter.getCount() == 1 && activity.listView.getCheckedItemCount() == 0);
        assertEquals(List.of("birthday.mp4"), names(activity));
        // The files go because MediaStoreProvider deletes a row's file with the row.
        assertFalse(trip.exists() || holiday.exists());
        assertTrue(birthday.exists());
        // The same provider now holds a single row.
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void backFinishesThroughTheFullScreenAd() {
        AllVideoActivity activity = show(null);
        // The stub ad becomes loaded only once its posted task runs on the main looper, so back is
        // pressed after that.
        AppHost.runUntil(() -> activity.interstitialAd.isAdLoaded());
        activity.onBackPressed();
        // The stub's show() clears loaded and reports display and dismissal within the call, so
        // both checks hold as soon as onBackPressed returns.
        assertFalse(activity.interstitialAd.isAdLoaded());
        assertTrue(activity.isFinishing());
    }
}
