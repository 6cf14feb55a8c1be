/*
 * Chooser screen between all videos and folders, with a back arrow, a native ad and an
 * interstitial. onCreate sets up the toolbar and buttons, then creates the interstitial and starts
 * both ad loads. Its static helpers take the activity as an argument so listener classes can fill
 * the native ad view, request another interstitial or show a ready one.
 */
package com.lorleria.hdmax.videoplayer.tools.zone.Activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.listeners.NativeAdLoadedListener;
import app.ui.listeners.OpenAllVideosListener;
import app.ui.listeners.OpenFoldersListener;
import app.ui.listeners.SelectAdCallback;
import app.ui.listeners.SelectAdCloseCallback;
import app.ui.listeners.SelectAdErrorCallback;
import app.ui.listeners.SelectBackClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

/**
 * The chooser between the list of all videos and the list of folders.
 */
public class SelectActivity extends AppCompatActivity {

    public FrameLayout adPlaceholder;
    /**
     * Created in onCreate; the static helpers dereference it, so they must not run before that.
     */
    public InterstitialAd fullScreenAd;

    /**
     * Fills the headline, body and call to action of the native ad view.
     */
    public static void populateNativeAdView(SelectActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        // The asset views are registered with the ad view before setNativeAd, which binds the ad
        // to these registered views.
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) view.getBodyView()).setText(nativeAd.getBody());
        ((TextView) view.getCallToActionView()).setText(nativeAd.getCallToAction());
        view.setNativeAd(nativeAd);
        // The video controller is fetched for every ad, but callbacks are attached only when the
        // ad has video.
        VideoController videoController = nativeAd.getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new SelectAdCloseCallback(activity));
        }
    }

    public static void requestAd(SelectActivity activity) {
        // A fresh request per call, so calling again asks for another ad.
        activity.fullScreenAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called after a list screen was opened: shows the full-screen ad when one is loaded.
     */
    public static void onScreenOpened(SelectActivity activity) {
        // When no ad is loaded nothing happens here and no new load is started.
        if (activity.fullScreenAd.isLoaded()) {
            activity.fullScreenAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        TextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getResources().getString(R.string.app_name));
        titleView.setTextColor(getResources().getColor(R.color.txt_color));
        titleView.setTextSize(25);
        findViewById(R.id.arrow).setOnClickListener(new SelectBackClickListener(this));
        setSupportActionBar((Toolbar) findViewById(R.id.main_toolbar_actionbar));
        // Non-null because the toolbar was set as the action bar just before.
        ActionBar actionBar = getSupportActionBar();
        // The toolbar's own title text view shows the app name, so the action bar title is hidden.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        findViewById(R.id.btn_all_videos).setOnClickListener(new OpenAllVideosListener(this));
        findViewById(R.id.btn_folders).setOnClickListener(new OpenFoldersListener(this));
        fullScreenAd = new InterstitialAd(this);
        fullScreenAd.setAdUnitId(getString(R.string.google_full_id));
        // The listener is attached before the first load so no callback from it is missed.
        fullScreenAd.setAdListener(new SelectAdCallback(this));
        requestAd(this);
        // The native ad loads independently of the interstitial, with its own loaded and error
        // listeners.
        new AdLoader.Builder(this, getString(R.string.Native_ID))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new SelectAdErrorCallback(this))
                .build().loadAd(new AdRequest.Builder().build());
    }
}
