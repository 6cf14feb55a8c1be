/*
 * Drives the exit screen and the privacy-policy page against the local server set up by
 * AppHost.start. show builds the exit activity and waits until its app grid has rows and its
 * full-screen ad is loaded, since the exit button's behaviour depends on that ad. The tests then
 * click through the store prompt, start, exit with its thanks dialog, and back. The policy tests
 * read the URL the WebView loaded, fetch it from the same server, and check the offline toast.
 */
package com.lorleria.hdmax.videoplayer.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import app.exit.AppInfo;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Activity_Policy;
import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Shining_Exit_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The exit screen and the privacy-policy page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitAndPolicyTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    public static Shining_Exit_Activity show() {
        Shining_Exit_Activity activity = Robolectric.buildActivity(Shining_Exit_Activity.class).setup().get();
        // Both conditions arrive asynchronously, so the looper is pumped until the grid has
        // children and the ad reports loaded.
        AppHost.runUntil(() -> ((GridView) activity.findViewById(R.id.exit_gridview)).getChildCount() > 0 && activity.fullScreenAd.isLoaded());
        return activity;
    }

    @Test
    public void theExitScreenListsTheExitAppsButThisOne() {
        List<String> names = new ArrayList<>();
        for (AppInfo app : show().appList) {
            names.add(app.name);
        }
        // The comparison is list equality, so the order is checked along with which apps appear.
        assertEquals(List.of("Music Player", "Photo Gallery", "File Manager"), names);
    }

    @Test
    public void anAppAsksFirstAndYesOpensItsStorePage() {
        Shining_Exit_Activity activity = show();
        GridView grid = activity.findViewById(R.id.exit_gridview);
        // Child 1 is Photo Gallery, the second app in the order checked above.
        grid.getChildAt(1).performClick();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to open Photo Gallery in Google Play Store?", shadowOf(question).getMessage());
        // The negative button closes the prompt; the idle lets the dismissal finish before
        // isShowing is read.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(question.isShowing());
        grid.getChildAt(1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts a market URI built from the chosen app's package name.
        assertEquals("market://details?id=com.example.gallery", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void startReturnsToTheStartScreen() {
        Shining_Exit_Activity activity = show();
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(StartActivity.class.getName(), StartScreenTest.nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitShowsTheAdThenTheThanksDialogWhoseRateAndExitWork() {
        Shining_Exit_Activity activity = show();
        activity.findViewById(R.id.btn_exit).performClick();
        // Exit consumes the loaded ad, so it no longer reports loaded, and the thanks dialog is
        // already set up to be read.
        assertFalse(activity.fullScreenAd.isLoaded());
        assertEquals("For using " + activity.getString(R.string.app_name), ((TextView) activity.dialog.findViewById(R.id.exit_msg)).getText());
        // Rate in the thanks dialog opens the market page of this app's own package.
        activity.dialog.findViewById(R.id.send_feedback).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.dialog.findViewById(R.id.exit_dialog).performClick();
        assertFalse(activity.dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoAdLoadedExitShowsTheThanksDialogAtOnce() {
        Shining_Exit_Activity activity = show();
        // Showing the ad and closing the dialog that follows leaves no ad loaded, so the next exit
        // click must open the dialog straight away.
        activity.fullScreenAd.show();
        activity.dialog.dismiss();
        activity.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.dialog.isShowing());
    }

    @Test
    public void backAsksToConfirm() {
        Shining_Exit_Activity activity = show();
        activity.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        assertEquals("Do you want to exit?", shadowOf(confirm).getMessage());
        // Back only asks; the activity stays until the question is answered.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thePolicyPageLoadsThePolicyTheServerServesAndBackClosesIt() throws Exception {
        Activity_Policy policy = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        // The WebView's shadow records the last URL loaded, and that URL is then fetched over a
        // real connection to check that the server serves the policy.
        String url = shadowOf(policy.webView).getLastLoadedUrl();
        assertEquals(AppHost.server.url() + "/www.sampledev.in/SampleAppsStudio/AppsPrivacy/privacy_policy.html", url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void offlineThePolicyPageToasts() {
        // A null active network makes the app see itself as offline; the page then only shows a
        // toast.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Activity_Policy.class).setup();
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
    }
}
