/*
 * Static text formatters for video list entries: dates, durations given as text, and byte sizes.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting helpers for the video lists.
 */
public class FormatUtils {

    /**
     * The date and time of a moment given in milliseconds, e.g. "16/12/2026 05:00".
     */
    public static String formatDate(long millis) {
        // A new formatter per call means no SimpleDateFormat instance is shared between calls.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A duration given in milliseconds as "m:ss", or "h:mm:ss" when it lasts an hour or more.
     */
    public static String formatDuration(String millis) {
        // Non-numeric text throws NumberFormatException; e.g. "3725000" gives 3725 s, so
        // "1:02:05", while "65000" gives "1:05".
        long seconds = Long.parseLong(millis) / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A readable size: in steps of 1000 (kB, MB, ...) when si is set, else of 1024 (KiB, MiB, ...).
     */
    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        double value = bytes;
        int exponent = 0;
        // E.g. 1536 with si false divides once to 1.5, exponent 1, prefix "Ki", result "1.5 KiB";
        // the cap of 6 stops at exabytes.
        while (value >= unit && exponent < 6) {
            value /= unit;
            exponent++;
        }
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exponent - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", value, prefix);
    }
}
