/*
 * Exit screen that shows other apps fetched from a server, a way back to the start screen, and an
 * exit through an interstitial and a thanks dialog. onCreate starts the ad load and a worker
 * thread that posts to a form endpoint, fills appList and messages the handler. ExitDialogAction
 * serves both as the ad listener and as the no-ad exit path, and the back key asks for
 * confirmation first.
 */
package com.lorleria.hdmax.videoplayer.tools.zone.Exit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.exit.AppInfo;
import app.exit.ExitConfirmListener;
import app.exit.ExitDialogAction;
import app.exit.ExitHandler;
import app.exit.PlayStoreConfirmListener;
import app.exit.ServerConfig;
import app.exit.StartActivityClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorleria.hdmax.videoplayer.tools.zone.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The exit screen: the publisher's other apps, a way back to the start screen, and the exit
 * through a full-screen ad and the thanks dialog.
 */
public class Shining_Exit_Activity extends Activity {

    /**
     * Starts empty and is replaced whole by loadAppList on the worker thread, never changed in
     * place.
     */
    public ArrayList<AppInfo> appList = new ArrayList<>();
    public Dialog dialog;
    public InterstitialAd fullScreenAd;
    public ExitDialogAction exitDialogAction;
    /**
     * Built during field initialization, on the thread that creates the activity.
     */
    public Handler handler = new ExitHandler(this);

    public static void showAppList(Shining_Exit_Activity activity, ArrayList<AppInfo> list) {
        ((GridView) activity.findViewById(R.id.exit_gridview)).setAdapter(new AppListAdapter(activity, list));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        exitDialogAction = new ExitDialogAction(this);
        fullScreenAd = new InterstitialAd(this);
        fullScreenAd.setAdUnitId(getString(R.string.google_full_id));
        fullScreenAd.setAdListener(exitDialogAction);
        fullScreenAd.loadAd(new AdRequest.Builder().build());
        findViewById(R.id.btn_start).setOnClickListener(new StartActivityClickListener(this));
        // The thanks dialog shows when the ad closes, or at once when no ad is loaded.
        findViewById(R.id.btn_exit).setOnClickListener(view -> {
            if (fullScreenAd.isLoaded()) {
                fullScreenAd.show();
            } else {
                // Calling the close callback directly reuses the same thanks-dialog path as a
                // closed ad.
                exitDialogAction.onAdClosed();
            }
        });
        // The request blocks, so it runs off the main thread; the handler shows the result.
        new Thread(() -> {
            loadAppList();
            // Sent even when loading failed, so the handler then sees the previous list, empty at
            // first.
            handler.sendEmptyMessage(1);
        }).start();
    }

    /**
     * Posts this app's package to the exit apps page and keeps the listed apps but this one.
     */
    public void loadAppList() {
        String url = ServerConfig.baseUrl + "." + ServerConfig.domainId + ".in/" + ServerConfig.developerId + "/" + ServerConfig.exitToolsId + "/" + ServerConfig.exitPage;
        HttpPost post = new HttpPost(url);
        try {
            // The app's own package goes out as the single form field packagename.
            post.setEntity(new UrlEncodedFormEntity(Collections.singletonList(new BasicNameValuePair("packagename", getPackageName()))));
            // The response must be a JSON object with a data array; anything else throws
            // JSONException, caught below.
            JSONArray data = new JSONObject(EntityUtils.toString(new DefaultHttpClient().execute(post).getEntity())).getJSONArray("data");
            ArrayList<AppInfo> apps = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                AppInfo app = new AppInfo();
                app.setName(item.getString("AppName"));
                app.setPackageName(item.getString("PkgName"));
                app.setIconUrl(item.getString("AppIcon"));
                // Leaves this app out of its own exit list.
                if (!app.packageName.equals(getPackageName())) {
                    apps.add(app);
                }
            }
            // Assigned only after every item parsed, so an error partway keeps the old list.
            appList = apps;
        } catch (IOException | JSONException e) {
            // Only logged; appList keeps its previous value.
            Log.w("VideoPlayer", "Failed to load the exit apps", e);
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog confirm = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setMessage("Do you want to exit?")
                .setNegativeButton("No", null)
                .create();
        // The positive button is added after create because its listener needs the dialog itself
        // as an argument.
        confirm.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new ExitConfirmListener(this, confirm));
        confirm.show();
    }

    public static class AppListAdapter extends ArrayAdapter<AppInfo> {
        public final Shining_Exit_Activity activity;
        public final ArrayList<AppInfo> apps;

        public AppListAdapter(Shining_Exit_Activity activity, ArrayList<AppInfo> apps) {
            super(activity, R.layout.shining_front_listitem, apps);
            this.activity = activity;
            this.apps = apps;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled cell is reused as is; only its icon, name and listener are reset below.
            if (view == null) {
                view = activity.getLayoutInflater().inflate(R.layout.shining_front_listitem, parent, false);
            }
            // Picasso loads the icon asynchronously into the cell's image view.
            Picasso.with(activity).load(apps.get(position).iconUrl).into((ImageView) view.findViewById(R.id.bottom_icon));
            ((TextView) view.findViewById(R.id.bottom_name)).setText(apps.get(position).name);
            // A new listener per bind, so a recycled cell always carries its current position.
            view.setOnClickListener(new PlayStoreConfirmListener(this, position));
            return view;
        }
    }
}
