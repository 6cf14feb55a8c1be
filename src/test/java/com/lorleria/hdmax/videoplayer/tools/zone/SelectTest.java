/*
 * Walks the chooser screen once: after its native ad and full-screen ad have loaded, each list
 * button opens its screen, and the arrow closes the chooser.
 */
package com.lorleria.hdmax.videoplayer.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.FolderActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.SelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chooser between all videos and folders.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectTest {

    @Test
    public void theButtonsOpenTheListsAndThenTheFullScreenAd() throws Exception {
        AppHost.start();
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class).setup().get();
        // The native ad view and the full-screen ad both arrive asynchronously.
        AppHost.runUntil(() -> activity.fullScreenAd.isLoaded() && activity.adPlaceholder != null);
        assertEquals("Test ad", ((TextView) activity.adPlaceholder.findViewById(R.id.ad_headline)).getText());
        activity.findViewById(R.id.btn_all_videos).performClick();
        assertEquals(AllVideoActivity.class.getName(), StartScreenTest.nextScreen(activity));
        // Opening a list shows the full-screen ad, which leaves it unloaded until a new one loads,
        // so the test waits before pressing the second button.
        assertFalse(activity.fullScreenAd.isLoaded());
        AppHost.runUntil(() -> activity.fullScreenAd.isLoaded());
        activity.findViewById(R.id.btn_folders).performClick();
        assertEquals(FolderActivity.class.getName(), StartScreenTest.nextScreen(activity));
        // The arrow finishes the chooser rather than opening another screen.
        activity.findViewById(R.id.arrow).performClick();
        assertTrue(activity.isFinishing());
    }
}
