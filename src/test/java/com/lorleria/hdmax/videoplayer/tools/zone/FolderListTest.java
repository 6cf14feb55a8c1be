/*
 * Checks the folder list built from four videos in three directories, where Movies/Old counts as a
 * folder of its own. show opens FolderActivity and waits for its adapter, and folders flattens the
 * adapter's folders into name-and-count strings. mode and text reach the list's action mode and
 * the latest dialog's fields. Together they let the tests drive multi-select, the details and
 * delete dialogs, and back through the interstitial.
 */
package com.lorleria.hdmax.videoplayer.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.widget.TextView;

import app.media.model.VideoFolder;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.FolderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of folders: grouping, opening a folder, multi-select with details and delete, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderListTest {

    File holiday, trip, birthday, archive;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // Sizes and dates are chosen for the checks: Movies holds 2048 + 4096 bytes, Camera 1024,
        // Old 512, and trip (3000) is the newest, then birthday (2000), holiday (1000) and archive
        // (500).
        holiday = AppHost.addVideo("Movies", "holiday.mp4", 1000, 65000, 2048);
        trip = AppHost.addVideo("Movies", "trip.mp4", 3000, 3725000, 4096);
        birthday = AppHost.addVideo("Camera", "birthday.mp4", 2000, 5000, 1024);
        archive = AppHost.addVideo("Movies/Old", "archive.mp4", 500, 5000, 512);
    }

    public static FolderActivity show() {
        FolderActivity activity = Robolectric.buildActivity(FolderActivity.class).setup().get();
        // A set adapter is taken as the sign that loading has finished.
        AppHost.runUntil(() -> activity.listView.getAdapter() != null);
        return activity;
    }

    public static List<String> folders(FolderActivity activity) {
        List<String> names = new ArrayList<>();
        for (VideoFolder folder : activity.folderAdapter.folders) {
            names.add(folder.name + " " + folder.count);
        }
        return names;
    }

    @Test
    public void videosAreGroupedByFolderWithTheirCounts() {
        FolderActivity activity = show();
        // The folder order matches each folder's newest video: Movies at 3000, Camera at 2000, Old
        // at 500.
        assertEquals(List.of("Movies 2", "Camera 1", "Old 1"), folders(activity));
        TextView count = activity.folderAdapter.getView(0, null, activity.listView).findViewById(R.id.videoCount);
        assertEquals("Videos : 2", count.getText());
    }

    @Test
    public void aFolderListsOnlyTheVideosDirectlyInIt() {
        FolderActivity activity = show();
        shadowOf(activity.listView).performItemClick(0);
        AllVideoActivity list = VideoListTest.show(shadowOf(activity).getNextStartedActivity());
        // Only the two files directly in Movies appear, newest first; archive sits in Movies/Old
        // and is left out.
        assertEquals(List.of("trip.mp4", "holiday.mp4"), VideoListTest.names(list));
        assertEquals("Movies", list.getTitle());
    }

    public static ActionMode mode(FolderActivity activity) {
        // AbsListView keeps its multi-choice action mode in this private field, so it is read by
        // reflection.
        return ReflectionHelpers.getField(activity.listView, "mChoiceActionMode");
    }

    public static String text(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowOneFolderOrTheCountAndSizeOfSeveral() {
        FolderActivity activity = show();
        activity.listView.setItemChecked(0, true);
        assertEquals("1 selected", mode(activity).getTitle());
        mode(activity).getMenu().performIdentifierAction(R.id.menu_details, 0);
        assertEquals("Movies", text(R.id.folder_name));
        assertEquals("2", text(R.id.total_videos));
        // Movies holds 2048 + 4096 = 6144 bytes, shown as 6.0 KiB.
        assertEquals("6.0 KiB", text(R.id.size));
        // Closing the details or cancelling a delete keeps the selection, and one more tick counts on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        mode(activity).getMenu().performIdentifierAction(R.id.menu_delete, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        activity.listView.setItemChecked(1, true);
        assertEquals("2 selected", mode(activity).getTitle());
        // A new selection holds none of the first one's folders.
        mode(activity).finish();
        activity.listView.setItemChecked(1, true);
        activity.listView.setItemChecked(2, true);
        mode(activity).getMenu().performIdentifierAction(R.id.menu_details, 0);
        assertEquals("2", text(R.id.total_selected));
        // Camera and Old together hold 1024 + 512 = 1536 bytes, shown as 1.5 KiB, with two folders
        // selected.
        assertEquals("1.5 KiB", text(R.id.video_size));
    }

    @Test
    public void deleteRemovesTheSelectedFoldersVideosAndTheirEmptiedDirectories() {
        FolderActivity activity = show();
        activity.listView.setItemChecked(2, true);
        // Finishing the mode clears the check on Old, so only Movies and Camera are deleted.
        mode(activity).finish();
        activity.listView.setItemChecked(0, true);
        activity.listView.setItemChecked(1, true);
        mode(activity).getMenu().performIdentifierAction(R.id.menu_delete, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Deletion completes asynchronously, so the wait covers both the removed Camera directory
        // and the refreshed list.
        AppHost.runUntil(() -> !birthday.getParentFile().exists() && folders(activity).size() == 1);
        assertEquals(List.of("Old 1"), folders(activity));
        assertFalse(holiday.exists() || trip.exists());
        // Only the second selection goes, and Movies still holds the folder Old.
        assertTrue(archive.exists() && holiday.getParentFile().exists());
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Only archive's row is left in the MediaStore.
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void backFinishesThroughTheFullScreenAd() {
        FolderActivity activity = show();
        // The ad is awaited first so back has one to show; showing it is what clears isAdLoaded.
        AppHost.runUntil(() -> activity.interstitialAd.isAdLoaded());
        activity.onBackPressed();
        assertFalse(activity.interstitialAd.isAdLoaded());
        assertTrue(activity.isFinishing());
    }
}
