/*
 * Click handler bound to one row of the start screen's app list; on click it reads that row's
 * package name from the adapter and opens its store page through the adapter's context.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.StartActivity;

/**
 * Opens the store page of the listed app at position.
 */
public class AppClickListener implements View.OnClickListener {

    public final StartActivity.AppAdapter adapter;
    public final int position;

    public AppClickListener(StartActivity.AppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The market: scheme is tried first. If no installed app handles it, the web store page is
     * opened instead.
     */
    @Override
    public void onClick(View view) {
        // The item is read at click time, so whatever the adapter holds at that position then
        // decides which app opens.
        String packageName = adapter.items.get(position).packageName;
        try {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
