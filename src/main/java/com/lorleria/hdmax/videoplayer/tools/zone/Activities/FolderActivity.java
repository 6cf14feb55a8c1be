/*
 * Lists the directories that hold external videos, with each one's video count and byte total.
 * onCreate starts a Google banner and two interstitials, sets up the toolbar, runs
 * LoadFoldersTask, and wires click, long-click and multi-choice listeners to the list.
 * LoadFoldersTask groups VideoLoader's full result by parent directory off the main thread, then
 * builds a FolderAdapter from folders. DeleteFolderVideosTask works through paths, removing the
 * matching MediaStore rows and each directory, then drops those paths from the adapter.
 */
package com.lorleria.hdmax.videoplayer.tools.zone.Activities;

import android.content.ContentUris;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.media.loader.VideoLoader;
import app.media.model.VideoFolder;
import app.media.model.VideoItem;
import app.ui.list.FolderAdapter;
import app.ui.listeners.FolderActionModeCallback;
import app.ui.listeners.FolderAdCallback;
import app.ui.listeners.FolderBackClickListener;
import app.ui.listeners.FolderInterstitialListener;
import app.ui.listeners.FolderItemClickListener;
import app.ui.listeners.FolderItemLongClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderActivity extends AppCompatActivity {

    public ActionBar actionBar;
    /**
     * Holds the directory paths that DeleteFolderVideosTask processes and then passes to
     * removeFolders.
     */
    public List<String> paths;
    public List<VideoFolder> folders = new ArrayList<>();
    public List<VideoFolder> selectedFolders = new ArrayList<>();
    public FolderAdapter folderAdapter;
    public ListView listView;
    public TextView titleView;
    public ImageView backArrow;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd adManager;
    public int count;

    /**
     * Shows the Google interstitial only when it has finished loading; otherwise it does nothing.
     */
    public static void showGoogleInterstitial(FolderActivity activity) {
        if (activity.adManager.isLoaded()) {
            activity.adManager.show();
        }
    }

    /**
     * Each call requests a new interstitial with a fresh AdRequest.
     */
    public static void loadGoogleInterstitial(FolderActivity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.adManager.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folders);
        AdView mAdView = findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        adManager = new com.google.android.gms.ads.InterstitialAd(this);
        adManager.setAdUnitId(getString(R.string.google_full_id));
        adManager.setAdListener(new FolderAdCallback(this));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        adManager.loadAd(interstitialRequest);
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new FolderInterstitialListener(this));
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getResources().getString(R.string.app_name));
        titleView.setTextColor(getResources().getColor(R.color.txt_color));
        titleView.setTextSize(25);
        backArrow = findViewById(R.id.arrow);
        backArrow.setOnClickListener(new FolderBackClickListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        // The task starts before listView is looked up. This works because onPostExecute is posted
        // to the main thread and cannot run until onCreate has returned and listView is set.
        LoadFoldersTask loadFoldersTask = new LoadFoldersTask();
        loadFoldersTask.execute();
        listView = findViewById(R.id.listview);
        listView.setOnItemClickListener(new FolderItemClickListener(this));
        listView.setOnItemLongClickListener(new FolderItemLongClickListener(this));
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new FolderActionModeCallback(this));
    }

    public FolderActivity() {
        new Handler();
        // Set in the constructor so paths is never null, even before onCreate runs.
        paths = new ArrayList<>();
    }

    private class LoadFoldersTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            VideoLoader videoLoader = new VideoLoader(FolderActivity.this);
            List<VideoItem> videos = videoLoader.loadVideos();
            List<VideoFolder> folders = new ArrayList<>();
            // Each video yields a candidate folder with count 1 and its own size. contains and
            // indexOf use VideoFolder.equals, which compares names only, so a match adds to the
            // existing entry. For example, /a/Movies/x.mp4 of 100 bytes and /a/Movies/y.mp4 of 50
            // bytes end as one Movies entry with count 2 and size 150.
            for (VideoItem video : videos) {
                // getParent of a DATA path is its directory, and getName of that is the
                // directory's last segment: /sdcard/Movies/x.mp4 gives /sdcard/Movies, then
                // Movies.
                String parent = new File(video.path).getParent();
                String name = new File(parent).getName();
                VideoFolder folder = new VideoFolder();
                folder.name = name;
                // The kept path is that of the first video seen for a name. Videos come newest
                // first, so it is the newest video's directory, and /a/Camera and /b/Camera become
                // a single Camera entry.
                folder.path = parent;
                folder.incrementCount();
                folder.addSize(video.size);
                if (folders.contains(folder)) {
                    (folders.get(folders.indexOf(folder))).incrementCount();
                    (folders.get(folders.indexOf(folder))).addSize(video.size);
                } else folders.add(folder);
            }
            // The full list replaces folders in one assignment at the end, and onPostExecute then
            // reads it on the main thread.
            setFolders(FolderActivity.this, folders);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // The adapter is built and set on the main thread once all folders are counted.
            folderAdapter = new FolderAdapter(FolderActivity.this, getFolders(FolderActivity.this));
            getListView(FolderActivity.this).setAdapter(getFolderAdapter(FolderActivity.this));
            super.onPostExecute(result);
        }
    }

    /**
     * For each path in paths, it deletes the MediaStore rows of videos directly inside it, then
     * the directory itself, and at the end removes the folders from the adapter.
     */
    public class DeleteFolderVideosTask extends AsyncTask<Void, Void, Void> {
        public DeleteFolderVideosTask() {
        }

        @Override
        public Void doInBackground(Void... params) {
            VideoLoader videoLoader = new VideoLoader(FolderActivity.this);

            // Each entry is handled on its own. Rows are deleted only when the path names an
            // existing directory, but dir.delete() is attempted for every entry.
            for (String path : (List<String>) getPaths(FolderActivity.this)) {
                File dir = new File(path);
                if (dir.exists() && dir.isDirectory()) {
                    // The trailing % makes LIKE a prefix match, so the query can return rows in
                    // subfolders and in siblings that share the prefix. The getParent check below
                    // limits deletion to files directly inside path, compared ignoring case.
                    String[] deleteCmd = new String[]{path + "%"};
                    videoLoader.cursor = videoLoader.context.getContentResolver().query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA},
                            MediaStore.Video.Media.DATA + " Like ?", deleteCmd,
                            MediaStore.Video.Media.DATE_ADDED + " DESC");

                    // The cursor is stored in videoLoader.cursor, and closed before the next path's.
                    assert videoLoader.cursor != null;
                    while ((videoLoader.cursor.moveToNext())) {
                        File file = new File(videoLoader.cursor.getString(videoLoader.cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                        // For path /sdcard/Clips, the row for /sdcard/Clips/a.mp4 is deleted by
                        // its _ID, while /sdcard/Clips/old/b.mp4 and /sdcard/ClipsX/c.mp4 are
                        // left.
                        if (file.getParent().equalsIgnoreCase(path))
                            videoLoader.context.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(videoLoader.cursor.getString(videoLoader.cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)))), null, null);
                    }
                    videoLoader.cursor.close();
                }
                // File.delete removes a directory only when it is empty; otherwise it returns
                // false without throwing.
                dir.delete();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // The adapter's list is changed only here on the main thread, where the list reads it.
            getFolderAdapter(FolderActivity.this).removeFolders(getPaths(FolderActivity.this));
            getFolderAdapter(FolderActivity.this).notifyDataSetChanged();
            super.onPostExecute(result);
        }
    }

    public static List getPaths(FolderActivity activity) {
        return activity.paths;
    }

    public static FolderAdapter setFolderAdapter(FolderActivity activity, FolderAdapter folderAdapter) {
        return activity.folderAdapter = folderAdapter;
    }

    public static List getFolders(FolderActivity activity) {
        return activity.folders;
    }

    public static List setFolders(FolderActivity activity, List folders) {
        return activity.folders = folders;
    }

    public static ListView getListView(FolderActivity activity) {
        return activity.listView;
    }

    public static FolderAdapter getFolderAdapter(FolderActivity activity) {
        return activity.folderAdapter;
    }

    public static List getSelectedFolders(FolderActivity activity) {
        return activity.selectedFolders;
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
