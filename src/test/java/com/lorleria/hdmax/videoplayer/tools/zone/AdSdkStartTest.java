/*
 * Runs InitTask synchronously and checks both outcomes of the SDK start. With the application
 * context it reports success at once. With no context it retries, switches DynamicLoaderFactory
 * into fallback mode, and delivers the failure only later through the main looper. The factory's
 * flags are static and shared by every test, so setUp puts them in a known state first and each
 * test reads them back afterwards.
 */
package com.lorleria.hdmax.videoplayer.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.dynamicloading.InitTask;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Facebook ad SDK's start-up through the app's own InitTask.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    /**
     * Filled by the listener passed as results::add, one entry per reported outcome.
     */
    List<AudienceNetworkAds.InitResult> results = new ArrayList<>();

    @Before
    public void setUp() {
        // Both flags outlive a test, so each run starts marked as initializing and outside
        // fallback mode; a finished run must clear the first.
        DynamicLoaderFactory.sInitializing.set(true);
        DynamicLoaderFactory.setFallbackMode(false);
    }

    @Test
    public void theSdkStartsAndTellsTheListener() {
        new InitTask(RuntimeEnvironment.getApplication(), new MultithreadedBundleWrapper(), results::add).run();
        assertTrue(results.get(0).isSuccess());
        assertFalse(DynamicLoaderFactory.sFallbackMode);
        assertFalse(DynamicLoaderFactory.sInitializing.get());
    }

    @Test
    public void aLoaderThatKeepsFailingIsTriedThreeTimesThenTheErrorGoesToTheListenerInFallbackMode() {
        long start = SystemClock.uptimeMillis();
        new InitTask(null, new MultithreadedBundleWrapper(), results::add).run();
        // Two waits of 200 ms lie between the three tries.
        assertEquals(400, SystemClock.uptimeMillis() - start);
        assertTrue(DynamicLoaderFactory.sFallbackMode);
        assertFalse(DynamicLoaderFactory.sInitializing.get());
        assertTrue(results.isEmpty());
        // The failure is posted to the main looper rather than called directly, so it arrives only
        // once the looper runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuccess());
    }
}
