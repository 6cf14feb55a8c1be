/*
 * Sets up what the app talks to in these tests and drives its asynchronous work. start must run
 * first in each test: it points ServerConfig at the local publisher server and registers a fresh
 * MediaStoreProvider. addVideo then writes real files and their MediaStore rows. runUntil pumps
 * the main looper until a test's condition holds.
 */
package com.lorleria.hdmax.videoplayer.tools.zone;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;

import app.exit.ServerConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.MediaStoreProvider;
import standin.PublisherServer;

/**
 * The app's host here: the publisher-server replacement, the MediaStore stand-in with video files,
 * and a main looper run until something shows.
 */
public class AppHost {

    /**
     * Created on the first start and kept afterwards, so later tests reuse one server.
     */
    public static PublisherServer server;

    /**
     * Points the app at the server replacement and registers an empty MediaStore.
     */
    public static MediaStoreProvider start() throws IOException {
        if (server == null) {
            server = new PublisherServer();
        }
        ServerConfig.baseUrl = server.url() + "/www";
        // Registered under the media authority, so the app's MediaStore queries and inserts reach
        // this provider.
        return Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /**
     * Makes a video file of size bytes at dir/name under the app's storage and adds its row.
     */
    public static File addVideo(String dir, String name, long dateAdded, long durationMillis, int size) throws IOException {
        // The file lives under filesDir/dir and its path is stored as DATA, so tests can check
        // deletions on disk.
        File file = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), dir), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        // The title is the name without its .mp4; resolution and mime type are the same for every
        // video.
        values.put(MediaStore.Video.Media.TITLE, name.replace(".mp4", ""));
        values.put(MediaStore.Video.Media.DATE_ADDED, dateAdded);
        values.put(MediaStore.Video.Media.DURATION, durationMillis);
        values.put(MediaStore.Video.Media.RESOLUTION, "640x360");
        values.put(MediaStore.Video.Media.SIZE, size);
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /**
     * Runs the main looper, with the work of other threads going on, until done says so.
     */
    public static void runUntil(BooleanSupplier done) {
        // Uses wall-clock time rather than the looper's clock, so a condition that never holds
        // fails after ten seconds with an AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs everything already queued on the main looper, then sleeps so background threads
            // can post more before done is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }
}
