/*
 * Runs the app from its splash screen to the start screen with two videos in storage, then prints
 * the screen's title and the names in its bottom app grid. A run of this test shows the start
 * screen as text instead of checking it.
 */
package com.lorleria.hdmax.videoplayer.tools.zone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SplashActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: `mvn -q test -Dtest=Start` launches the app from its splash and prints the start
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        AppHost.start();
        AppHost.addVideo("Movies", "holiday.mp4", 1700000000, 65000, 2048);
        AppHost.addVideo("Camera", "birthday.mp4", 1700000100, 3725000, 4096);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // One second of looper time is enough for the splash to start the next screen, whose
        // intent is then built into StartActivity by hand, since Robolectric only records started
        // intents.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        AppHost.runUntil(() -> start.findViewById(R.id.bottom_gridview) != null
                && ((GridView) start.findViewById(R.id.bottom_gridview)).getChildCount() > 0);
        System.out.println("Screen: " + ((TextView) start.findViewById(R.id.toolbar_title)).getText());
        GridView grid = start.findViewById(R.id.bottom_gridview);
        // Each row is built straight from the adapter, so apps beyond the visible children print
        // as well.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            System.out.println("  app: " + ((TextView) row.findViewById(R.id.bottom_name)).getText());
        }
    }
}
