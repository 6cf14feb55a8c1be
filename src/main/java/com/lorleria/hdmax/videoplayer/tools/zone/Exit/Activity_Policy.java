/*
 * Shows the privacy policy page in a WebView at an address built from ServerConfig parts, and
 * offers a full-screen ad when the user backs out. onCreate requests the interstitial first. It
 * then loads the page only if a network connection is present, and shows a toast otherwise.
 * onBackPressed shows the ad if it has loaded by then; otherwise it simply finishes the activity.
 */
package com.lorleria.hdmax.videoplayer.tools.zone.Exit;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.exit.ExitPolicyAction;
import app.exit.ServerConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

public class Activity_Policy extends Activity{
    public WebView webView;
    public String policyUrl ;
    public InterstitialAd fullScreenAd;
    /**
     * When the ad is shown, this method does not finish the activity itself. When the ad has not
     * loaded yet, the activity finishes at once.
     */
    @Override
    public void onBackPressed() {
        if(fullScreenAd.isLoaded()) {
            fullScreenAd.show();
        }
        else
            finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);
        // The parts are joined as base.domain.in/developer/tools/page. For example, "a", "b", "c",
        // "d" and "e" give "a.b.in/c/d/e".
        policyUrl = ServerConfig.baseUrl + "." +
                ServerConfig.domainId + ".in/" +
                ServerConfig.developerId+"/" +
                ServerConfig.privacyToolsId+"/"+ServerConfig.privacyPage;

        fullScreenAd = new InterstitialAd(this);
        fullScreenAd.setAdUnitId(getString(R.string.google_full_id));
        fullScreenAd.setAdListener(new ExitPolicyAction(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd works asynchronously, so isLoaded in onBackPressed becomes true only after the
        // request completes.
        fullScreenAd.loadAd(adRequest);

        if (isNetworkAvailable()) {
            webView = (WebView) findViewById(R.id.webView);
            // A plain WebViewClient keeps link navigation inside this WebView. Wide viewport with
            // overview mode lays the page out at its own width and then zooms out to fit the
            // screen.
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(webView);
        } else {
            Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
        }}

    /**
     * True only when an active network exists and reports connected-or-connecting, available and
     * connected. No active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null
                && (activeNetworkInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected()));
    }

    /**
     * Ignores its View argument and loads policyUrl. webView is assigned only in the online branch
     * of onCreate, so this relies on that branch having run.
     */
    public void refreshWebView(View view) {
        webView.loadUrl(policyUrl);
    }
}
