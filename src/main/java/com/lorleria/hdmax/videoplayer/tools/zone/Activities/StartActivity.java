/*
 * Shows a start screen whose toolbar, start button and rate menu are set up once in onCreate. On
 * each resume with a network available, it fetches a list of other apps from a server, shuffles it
 * and lets it be shown in a grid next to a native ad. LoadAppsTask runs the fetch off the main
 * thread: loadAppList posts this app's package name and parses the JSON "data" array into apps.
 * The task then copies apps into shuffledApps in random order and sends message 0, or 99 on an
 * exception, through the handler. showAppLinks inflates the link panel, requests the native ad and
 * attaches AppAdapter, while populateNativeAdView binds a loaded ad into its view.
 */
package com.lorleria.hdmax.videoplayer.tools.zone.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.ui.listeners.AdFailedListener;
import app.ui.listeners.AdTextClickListener;
import app.ui.listeners.AppClickListener;
import app.ui.listeners.NativeAdLoadListener;
import app.ui.listeners.ResponseHandler;
import app.ui.listeners.StartButtonListener;
import app.ui.listeners.VideoStateListener;
import app.exit.AppInfo;
import app.exit.ServerConfig;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Shining_Exit_Activity;
import com.lorleria.hdmax.videoplayer.tools.zone.R;
import com.lorleria.hdmax.videoplayer.tools.zone.Utils.ExpandableHeightGridView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends AppCompatActivity {
    /**
     * Indexes into apps already drawn by the shuffle in LoadAppsTask; it is recreated for each
     * shuffle and never receives a repeated index.
     */
    public ArrayList<Integer> usedIndexes;
    /**
     * Filled by loadAppList from the server response, without this app's own package; onResume
     * clears it before a new fetch only when it and shuffledApps are both non-empty.
     */
    public ArrayList<AppInfo> apps = new ArrayList<>();
    /**
     * Shared by every AppAdapter.getView call, so it holds the views of whichever row was bound
     * most recently.
     */
    public ViewHolder holder;
    /**
     * Holds the same entries as apps in random order and is replaced by a new list on each
     * shuffle.
     */
    public ArrayList<AppInfo> shuffledApps = new ArrayList<>();
    public ImageView startButton;
    public Context context;
    public ActionBar actionBar;
    public RelativeLayout linkLayout;
    /**
     * Set by showAppLinks to the ad frame inside the link panel it inflates.
     */
    public FrameLayout adPlaceholder;
    public ImageView arrowImage;
    public TextView titleText;
    /**
     * Rebuilt in onResume before the fetch starts, so loadAppList posts to the address built on
     * the latest resume.
     */
    public String serverUrl;
    /**
     * Raw body of the last request that returned; a request that throws leaves it unchanged.
     */
    @SuppressLint("NewApi")
    public String response;
    /**
     * Created with this activity as its argument; LoadAppsTask sends it what = 0 after a fetch and
     * what = 99 when the fetch throws.
     */
    public Handler handler = new ResponseHandler(this);
    /**
     * Trimmed package name of this app, compared with each PkgName so the app is left out of its
     * own list.
     */
    public String ownPackage;

    /**
     * Registers each asset view with the ad view and fills each one from the ad's matching asset,
     * and only then calls setNativeAd, because the ad view must have its asset views set before
     * the ad is attached.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        view.setMediaView((MediaView) view.findViewById(R.id.ad_media));
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        view.setPriceView(view.findViewById(R.id.ad_price));
        view.setStarRatingView(view.findViewById(R.id.ad_stars));
        view.setStoreView(view.findViewById(R.id.ad_store));
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
        ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
        // Missing optional assets are INVISIBLE, which keeps their space in the layout. The icon
        // below is GONE, which collapses it.
        if (nativeAd.getBody() == null) {
            view.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            view.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) view.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            view.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            view.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) view.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) view.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            view.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            view.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            view.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            view.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            view.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) view.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            view.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) view.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            view.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            view.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            view.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Attaching the ad after all views are bound lets the SDK track clicks and impressions on
        // those views.
        view.setNativeAd(nativeAd);
        // Video callbacks are set only when the ad carries video content; an image-only ad gets no
        // listener.
        VideoController videoController = nativeAd.getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoStateListener(this));
        }
    }

    /**
     * Does blocking network I/O, so it is called from LoadAppsTask's background thread. It posts a
     * form, reads the body into response, then appends one AppInfo per entry of the JSON "data"
     * array using its AppName, PkgName and AppIcon strings.
     */
    public final void loadAppList() {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(this.serverUrl);
        try {
            ArrayList params = new ArrayList(3);
            // Only one form field is sent: packagename, set to this app's package.
            params.add(new BasicNameValuePair("packagename", this.context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(params));
            try {
                this.response = EntityUtils.toString(httpClient.execute(httpPost).getEntity());
            } catch (Exception e) {
                e.toString();
            }
            Log.i("Response : ", this.response);
            JSONObject responseObject = new JSONObject(this.response);
            JSONArray dataArray = responseObject.getJSONArray("data");
            // Example: with data holding entries for A, this app and B, apps gains A then B, and
            // the middle entry is skipped.
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject item = dataArray.getJSONObject(i);
                String appName = item.getString("AppName");
                String packageName = item.getString("PkgName");
                String iconUrl = item.getString("AppIcon");
                this.ownPackage = getApplicationContext().getPackageName().trim();
                // This app itself is not listed
                if (!packageName.equals(this.ownPackage)) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.name = appName;
                    appInfo.packageName = packageName;
                    // The adapter later loads the icon URL into the row icon.
                    appInfo.iconUrl = iconUrl;
                    this.apps.add(appInfo);
                    // AppInfo.refreshList receives the whole list after each addition, not once
                    // after the loop.
                    AppInfo.refreshList(this.apps);
                }
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Inflates the link panel into linkLayout and starts a native ad request whose results go to
     * NativeAdLoadListener and AdFailedListener. It then binds appList to the grid through
     * AppAdapter. Each call adds another panel, since nothing is removed from linkLayout first.
     */
    public final void showAppLinks(ArrayList<AppInfo> appList) {
        if (appList.size() >= 0) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View linkView = layoutInflater.inflate(R.layout.shining_front_link_layout, (ViewGroup) null);
            this.linkLayout.addView(linkView);
            this.adPlaceholder = (FrameLayout) linkView.findViewById(R.id.fl_adplaceholder);
            String appId = getResources().getString(R.string.app_id);
            // The ads SDK is initialized with the app id from resources before the loader is
            // built.
            MobileAds.initialize(this, appId);
            String nativeAdId = getString(R.string.Native_ID);
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, nativeAdId);
            adLoaderBuilder.forUnifiedNativeAd(new NativeAdLoadListener(this));
            // Native video ads are set to start with sound on.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            adLoaderBuilder.withNativeAdOptions(adOptions);
            adLoaderBuilder.withAdListener(new AdFailedListener(this));
            AdLoader adLoader = adLoaderBuilder.build();
            if (adLoader != null) {
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            ExpandableHeightGridView expandableHeightGridView = (ExpandableHeightGridView) linkView.findViewById(R.id.bottom_gridview);
            ((TextView) linkView.findViewById(R.id.ad_txt)).setOnClickListener(new AdTextClickListener(this));
            expandableHeightGridView.setAdapter(new AppAdapter(this.context, R.layout.shining_front_listitem, appList));
            expandableHeightGridView.setExpanded(true);
        }
    }

    // Entry points used by the listener classes
    public static void callLoadAppList(StartActivity activity) {
        activity.loadAppList();
    }

    public static void callPopulateNativeAdView(StartActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        activity.populateNativeAdView(nativeAd, view);
    }

    public static void callShowAppLinks(StartActivity activity, ArrayList appList) {
        activity.showAppLinks(appList);
    }

    /**
     * Used by LoadAppsTask to send its result messages from the background thread.
     */
    public static Handler getHandler(StartActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        this.titleText = findViewById(R.id.toolbar_title);
        this.titleText.setText(getResources().getString(R.string.app_name));
        this.titleText.setTextColor(getResources().getColor(R.color.txt_color));
        this.titleText.setTextSize(25.0f);
        this.arrowImage = findViewById(R.id.arrow);
        this.arrowImage.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        this.actionBar = getSupportActionBar();
        // The system title is turned off so only titleText shows the app name.
        this.actionBar.setDisplayShowTitleEnabled(false);
        this.actionBar.setDisplayHomeAsUpEnabled(false);
        this.startButton = findViewById(R.id.start_btn);
        this.startButton.setOnClickListener(new StartButtonListener(this));
        this.context = this;
    }

    /**
     * Returns true only when an active network exists and it reports connected-or-connecting,
     * available and connected. The null check comes first and short-circuits the rest when no
     * network is active.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Shining_Exit_Activity.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        Drawable drawable = DrawableCompat.wrap(menu.findItem(R.id.menu_rate).getIcon());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
        menu.findItem(R.id.menu_rate).setIcon(drawable);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_rate) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                return true;
            } catch (ActivityNotFoundException unused) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                return true;
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is rebuilt on every resume in the form baseUrl + "." + domainId + ".in/" + developerId
        // + "/" + frontToolsId + "/" + frontAppsPage. For parts x, y, p, q, r that gives "x.y.in/p/q/r".
        this.serverUrl = ServerConfig.baseUrl + "." + ServerConfig.domainId + ".in/" + ServerConfig.developerId + "/" + ServerConfig.frontToolsId + "/" + ServerConfig.frontAppsPage;
        // The panel container is looked up again on each resume before its visibility is set.
        this.linkLayout = (RelativeLayout) findViewById(R.id.link_layout);
        if (isNetworkAvailable()) {
            // Lists are cleared only when both are non-empty; after a fetch that returned apps
            // both are cleared, while after one that returned nothing both are already empty.
            if (!(this.apps.size() == 0 || this.shuffledApps.size() == 0)) {
                this.apps.clear();
                this.shuffledApps.clear();
            }
            this.linkLayout.setVisibility(View.VISIBLE);
            // The constructor body is empty, so the null argument has no effect.
            new LoadAppsTask(null).execute(new Void[0]);
            return;
        }
        // With no connection, the link area is hidden (GONE) and nothing is requested.
        this.linkLayout.setVisibility(View.GONE);
    }

    /**
     * Runs the fetch and shuffle on a background thread and reports through the handler, since
     * onPreExecute and onPostExecute only call super.
     */
    private class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        public LoadAppsTask(ResponseHandler startActivityHandler) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Any exception from the fetch or shuffle is caught below and reported as message 99
            // instead of 0.
            try {
                StartActivity.callLoadAppList(StartActivity.this);
                if (StartActivity.this.apps.size() > 0) {
                    Random random = new Random();
                    StartActivity.this.shuffledApps = new ArrayList<>(StartActivity.this.apps.size());
                    StartActivity.this.usedIndexes = new ArrayList<>(StartActivity.this.apps.size());
                    // Draw random indexes until every app has been taken once
                    int i = 0;
                    while (i < StartActivity.this.apps.size()) {
                        // Example: with 3 apps and draws 1, 1, 0, 2, usedIndexes becomes 1, 0, 2
                        // and shuffledApps holds apps 1, 0 and 2 in that order; the second 1 hits
                        // continue and i does not advance.
                        int nextInt = random.nextInt(StartActivity.this.apps.size());
                        if (StartActivity.this.usedIndexes.contains(nextInt)) {
                            continue;
                        }
                        StartActivity.this.usedIndexes.add(Integer.valueOf(nextInt));
                        AppInfo appInfo = StartActivity.this.apps.get(nextInt);
                        StartActivity.this.shuffledApps.add(appInfo);
                        i++;
                    }
                }
                // Message 0 is sent even when no apps were found, so an empty list is reported as
                // success.
                StartActivity.getHandler(StartActivity.this).sendMessage(StartActivity.getHandler(StartActivity.this).obtainMessage(0));
            } catch (Exception e) {
                StartActivity.getHandler(StartActivity.this).sendMessage(StartActivity.getHandler(StartActivity.this).obtainMessage(99));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Binds AppInfo entries to grid rows; items refers to the same list passed in by showAppLinks.
     */
    public class AppAdapter extends ArrayAdapter<AppInfo> {
        public Context context;
        public int layoutRes;
        public ArrayList<AppInfo> items = new ArrayList<>();

        public AppAdapter(Context context, int layoutRes, ArrayList<AppInfo> items) {
            super(context, layoutRes, items);
            this.layoutRes = layoutRes;
            this.context = context;
            this.items = items;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                LayoutInflater layoutInflater = ((Activity) this.context).getLayoutInflater();
                view = layoutInflater.inflate(this.layoutRes, viewGroup, false);
                StartActivity.this.holder = new ViewHolder();
                StartActivity.this.holder.icon = (ImageView) view.findViewById(R.id.bottom_icon);
                StartActivity.this.holder.name = (TextView) view.findViewById(R.id.bottom_name);
                StartActivity.this.holder.container = (LinearLayout) view.findViewById(R.id.app_lay);
                view.setTag(StartActivity.this.holder);
            } else {
                StartActivity.this.holder = (ViewHolder) view.getTag();
            }
            AppInfo appInfo = this.items.get(position);
            Picasso.with(StartActivity.this).load(appInfo.iconUrl).into(StartActivity.this.holder.icon);
            StartActivity.this.holder.name.setText(appInfo.name);
            StartActivity.this.holder.container.setOnClickListener(new AppClickListener(this, position));
            return view;
        }
    }

    /**
     * Holds one row's icon, name and clickable container and is stored in the row view's tag.
     */
    static class ViewHolder {
        public ImageView icon;
        public TextView name;
        public LinearLayout container;

        public ViewHolder() {
        }
    }
}
