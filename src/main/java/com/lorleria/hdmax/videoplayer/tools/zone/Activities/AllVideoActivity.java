/*
 * Shows a list of videos: either every external video, or only the files directly inside one
 * folder given by the launching intent's "path" and "name" extras. onCreate builds the toolbar,
 * starts a native banner and two interstitial ads, then runs LoadVideosTask. That task's
 * background query fills filteredVideos, and its main-thread step hands the list to a new
 * VideoAdapter. DeleteVideosTask removes the MediaStore rows for the items in videos, then drops
 * them from the adapter and ends the action mode. The public static accessors read and replace the
 * same fields from outside the class.
 */
package com.lorleria.hdmax.videoplayer.tools.zone.Activities;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.media.loader.VideoLoader;
import app.media.model.VideoItem;
import app.ui.list.VideoAdapter;
import app.ui.listeners.AllVideoActionCallback;
import app.ui.listeners.AllVideoBackClickListener;
import app.ui.listeners.AllVideoInterstitialAdListener;
import app.ui.listeners.AllVideoMultiChoiceListener;
import app.ui.listeners.AllVideoNativeAdListener;
import app.ui.listeners.VideoItemClickListener;

import app.util.FormatUtils;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class AllVideoActivity extends AppCompatActivity {
    public ListView listView;
    public ActionBar actionBar;
    public VideoAdapter videoAdapter;
    public String folderPath, folderName;

    public List<VideoItem> videos = new ArrayList<>();
    public List<VideoItem> filteredVideos = new ArrayList<>();
    public ActionMode actionMode;
    public TextView titleView;
    public ImageView backArrow;
    public int count = 0;
    public LinearLayout adContainer, adView;
    public NativeBannerAd nativeBannerAd;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd adManager;

    /**
     * Builds a fresh AdRequest for each load; onCreate does the same once for the first load.
     */
    public static void loadGoogleInterstitial(AllVideoActivity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.adManager.loadAd(adRequest);
    }

    /**
     * Does nothing when no interstitial has finished loading, so callers need not check first.
     */
    public static void showGoogleInterstitial(AllVideoActivity activity) {
        if (activity.adManager.isLoaded()) {
            activity.adManager.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_video);
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getResources().getString(R.string.app_name));
        titleView.setTextColor(getResources().getColor(R.color.txt_color));
        // With a single argument, setTextSize uses scaled pixels, so 25 follows the user's font
        // scale.
        titleView.setTextSize(25);
        backArrow = findViewById(R.id.arrow);
        backArrow.setOnClickListener(new AllVideoBackClickListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The built-in action bar title is hidden, and the layout's titleView shows the app name
        // in its place.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.FB_Small_Native));
        nativeBannerAd.setAdListener(new AllVideoNativeAdListener(this));
        nativeBannerAd.loadAd();
        // The Google interstitial is created here and its first load is requested;
        // loadGoogleInterstitial can request another later.
        adManager = new com.google.android.gms.ads.InterstitialAd(this);
        adManager.setAdUnitId(getString(R.string.google_full_id));
        adManager.setAdListener(new AllVideoActionCallback(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        adManager.loadAd(adRequest);
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new AllVideoInterstitialAdListener(this));
        Bundle extras = getIntent().getExtras();
        // Without extras both folder fields stay null, and LoadVideosTask takes that as the
        // all-videos mode.
        if (extras != null) {
            folderPath = extras.getString("path");
            folderName = extras.getString("name");
        }
        listView = findViewById(R.id.listview);
        if (folderName != null) {
            this.setTitle(folderName);
        }
        // The task starts before the list listeners are set, but its onPostExecute can only run
        // after onCreate has returned on the main thread, so the adapter arrives after all of this
        // setup.
        LoadVideosTask loadVideosTask = new LoadVideosTask();
        loadVideosTask.execute();
        listView.setOnItemClickListener(new VideoItemClickListener(this));
        // Multiple-choice modal mode lets a long press start an action mode, and
        // AllVideoMultiChoiceListener handles the selection callbacks.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new AllVideoMultiChoiceListener(this));

    }

    /**
     * Stores the adapter and returns the same object, so the call can be used inside an
     * expression.
     */
    public static VideoAdapter setVideoAdapter(AllVideoActivity activity, VideoAdapter videoAdapter) {
        activity.videoAdapter = videoAdapter;
        return videoAdapter;
    }

    public static List getVideos(AllVideoActivity activity) {
        return activity.videos;
    }

    public static List setFilteredVideos(AllVideoActivity activity, List filteredVideos) {
        activity.filteredVideos = filteredVideos;
        return filteredVideos;
    }

    public static void showNativeAd(AllVideoActivity activity, NativeBannerAd nativeAd) {
        activity.inflateNativeAd(nativeAd);
    }

    public static VideoAdapter getVideoAdapter(AllVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static NativeBannerAd getNativeBannerAd(AllVideoActivity activity) {
        return activity.nativeBannerAd;
    }

    public static ActionMode getActionMode(AllVideoActivity activity) {
        return activity.actionMode;
    }

    public static String getFolderPath(AllVideoActivity activity) {
        return activity.folderPath;
    }

    public static String getFolderName(AllVideoActivity activity) {
        return activity.folderName;
    }

    public static List getFilteredVideos(AllVideoActivity activity) {
        return activity.filteredVideos;
    }

    public static ListView getListView(AllVideoActivity activity) {
        return activity.listView;
    }

    /**
     * This task loads the videos asynchronously.
     */
    private class LoadVideosTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs off the main thread, so it only fills filteredVideos and touches no views. When
         * both folder fields are null it uses VideoLoader's full query; otherwise it runs a
         * folder-limited query here with the same projection.
         */
        @Override
        public Void doInBackground(Void... voids) {
            if (folderPath == null && folderName == null) {
                VideoLoader videoLoader = new VideoLoader(AllVideoActivity.this);
                filteredVideos = videoLoader.loadVideos();
            } else {
                VideoLoader videoLoader = new VideoLoader(AllVideoActivity.this);
                List<VideoItem> folderVideos = new ArrayList<>();
                // the LIKE query also matches subfolders, so only direct children of the folder are kept
                Cursor cursor = videoLoader.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        videoLoader.projection, MediaStore.Video.Media.DATA + " Like ?",
                        new String[]{folderPath + "%"}, MediaStore.Video.Media.DATE_ADDED + " DESC");
                assert cursor != null;
                while (cursor.moveToNext()) {
                    // The LIKE pattern is a plain prefix, so a sibling file such as
                    // /sdcard/MoviesOld/c.mp4 also matches "/sdcard/Movies%". Comparing getParent
                    // while ignoring case keeps /sdcard/Movies/a.mp4 and drops both that sibling
                    // and /sdcard/Movies/Trips/b.mp4.
                    if (new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))).getParent()
                            .equalsIgnoreCase(folderPath)) {
                        VideoItem videoItem = new VideoItem();
                        videoItem.id = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                        videoItem.displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                        videoItem.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        // DATE_ADDED is in seconds and is turned into milliseconds before
                        // formatting, as in VideoLoader.
                        videoItem.dateAdded = FormatUtils.formatDate(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED))) * 1000L);
                        videoItem.duration = FormatUtils.formatDuration(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                        videoItem.resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                        // size keeps the raw byte count, and sizeText holds the formatted string
                        // of the same value.
                        videoItem.size = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                        videoItem.sizeText = FormatUtils.formatSize(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))), false);
                        videoItem.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        videoItem.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                        folderVideos.add(videoItem);
                    }
                }
                cursor.close();
                filteredVideos = folderVideos;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground, so the filteredVideos written there is
            // visible here, and the list view can be given the adapter from this point.
            videoAdapter = new VideoAdapter(AllVideoActivity.this, filteredVideos);
            listView.setAdapter(videoAdapter);
            super.onPostExecute(result);
        }
    }

    public class DeleteVideosTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            VideoLoader videoLoader = new VideoLoader(AllVideoActivity.this);
            // Each delete targets the external video content URI with the item's id appended, so
            // id 42 gives that URI ending in /42; there is one call per entry in videos.
            for (VideoItem video : videos) {
                videoLoader.context.getContentResolver()
                        .delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.getId()), null,
                        null);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // The adapter and action mode are changed only here on the main thread. Items are
            // removed before notifyDataSetChanged so the list redraws without them, and finishing
            // the action mode then closes the selection.
            videoAdapter.removeItems(videos);
            videoAdapter.notifyDataSetChanged();
            actionMode.finish();
            super.onPostExecute(result);
        }
    }

    /**
     * Fills the native banner layout from the loaded ad. Any earlier registration is undone first,
     * and a new layout is inflated and appended to native_ad_container on each call. The AdChoices
     * view goes in as the first child, and only the title and the call-to-action button are
     * registered as clickable.
     */
    public final void inflateNativeAd(NativeBannerAd nativeAd) {
        nativeAd.unregisterView();
        adContainer = findViewById(R.id.native_ad_container);
        adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_layout, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout even when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, whatever the request and result codes, and warns whenever the app
        // still cannot write system settings.
        if (!Settings.System.canWrite(AllVideoActivity.this)) {
            Toast.makeText(AllVideoActivity.this, "This permission is required.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // When the Facebook interstitial is ready, it is shown instead of finishing here; the
        // activity finishes directly only when no ad is loaded.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        // Ends any open selection mode so it is not left active while the activity is paused.
        if (actionMode != null) {
            actionMode.finish();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Falls back to "All Videos" when no folder name arrived in the extras.
        setTitle(folderName == null ? "All Videos" : folderName);
        super.onResume();
    }
}
