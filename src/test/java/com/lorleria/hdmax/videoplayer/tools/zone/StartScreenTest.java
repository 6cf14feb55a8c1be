/*
 * Checks the launch and the start screen against the local server from AppHost.start. show builds
 * StartActivity and waits until its bottom grid has children, since the app list is fetched
 * asynchronously. nextScreen takes the class of the next started activity from the shadow's queue
 * and removes it, so each call sees the next launch in turn.
 */
package com.lorleria.hdmax.videoplayer.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.exit.AppInfo;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SplashActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Activity_Policy;
import com.lorleria.hdmax.videoplayer.tools.zone.Exit.Shining_Exit_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The launch and the start screen: the "more apps" grid, store pages, the native ad, the policy
 * link, the chooser and back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    public static StartActivity show() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppHost.runUntil(() -> activity.findViewById(R.id.bottom_gridview) != null
                && ((GridView) activity.findViewById(R.id.bottom_gridview)).getChildCount() > 0);
        return activity;
    }

    public static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theSplashOpensTheStartScreenOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(StartActivity.class.getName(), nextScreen(splash));
        // nextScreen already took the one launch, so an empty queue here shows the splash started
        // the start screen only once, even after five seconds of looper time.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theGridShowsTheServersAppsButThisOneWithTheirIcons() {
        StartActivity activity = show();
        Set<String> names = new HashSet<>();
        // The apps are shuffled, so the names are compared as a set.
        for (AppInfo app : activity.shuffledApps) {
            names.add(app.name);
        }
        assertEquals(Set.of("Music Player", "Photo Gallery", "File Manager"), names);
        GridView grid = activity.findViewById(R.id.bottom_gridview);
        // Icons load asynchronously, so the test waits for the first one before checking that the
        // grid follows the shuffled order.
        AppHost.runUntil(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.bottom_icon)).getDrawable() != null);
        assertEquals(activity.shuffledApps.get(0).name, ((TextView) grid.getChildAt(0).findViewById(R.id.bottom_name)).getText());
    }

    @Test
    public void withoutNetworkTheLinkAreaIsHidden() {
        // With no active network the link area is already hidden right after setup, with no wait.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.link_layout).getVisibility());
    }

    @Test
    public void anAppOrRateOpensItsStorePage() {
        StartActivity activity = show();
        ((GridView) activity.findViewById(R.id.bottom_gridview)).getChildAt(1).findViewById(R.id.app_lay).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.shuffledApps.get(1).packageName, store.getDataString());
        // The rate menu item opens the market page of this app's own package.
        shadowOf(activity).clickMenuItem(R.id.menu_rate);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theNativeAdFillsItsSlot() {
        StartActivity activity = show();
        // Once loaded, the native ad is added as the placeholder's single child.
        AppHost.runUntil(() -> activity.adPlaceholder.getChildCount() == 1);
        TextView body = activity.adPlaceholder.findViewById(R.id.ad_body);
        // The ad body names the native ad unit id from the app's resources.
        assertEquals("Placeholder ad for " + activity.getString(R.string.Native_ID), body.getText());
        assertNotNull(((ImageView) activity.adPlaceholder.findViewById(R.id.ad_app_icon)).getDrawable());
    }

    @Test
    public void theAdTextOpensThePolicyAndStartTheChooser() {
        StartActivity activity = show();
        // Each click's launch is read off the queue before the next click, so the two checks don't
        // mix.
        activity.findViewById(R.id.ad_txt).performClick();
        assertEquals(Activity_Policy.class.getName(), nextScreen(activity));
        activity.findViewById(R.id.start_btn).performClick();
        assertEquals(SelectActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void backOpensTheExitScreen() {
        StartActivity activity = show();
        // Back does more than close: it starts the exit screen and finishes this one.
        activity.onBackPressed();
        assertEquals(Shining_Exit_Activity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }
}
