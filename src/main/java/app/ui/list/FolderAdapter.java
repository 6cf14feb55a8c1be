/*
 * List adapter over a caller-supplied list of video folders, held by reference so removeFolders
 * edits that same list. Each row is inflated fresh from folder_item and given a transparent outer
 * background. Its inner background is shaded grey when the folder is selected and white otherwise,
 * and the row shows the folder's name and video count.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.media.model.VideoFolder;

import com.lorleria.hdmax.videoplayer.tools.zone.R;

import java.util.List;

public class FolderAdapter extends BaseAdapter {

    public Context context;
    public List<VideoFolder> folders;

    public FolderAdapter(Context context, List<VideoFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    /**
     * Removes every folder whose path is in list. The walk goes from the last folder, so a removal
     * never skips the next one.
     */
    public void removeFolders(List<String> list) {
        for (int i = folders.size() - 1; i >= 0; i--) {
            // Matching uses the list's contains, so each path is compared by equals, and several
            // folders sharing one listed path are all removed.
            if (list.contains(folders.get(i).path)) {
                folders.remove(i);
            }
        }
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.folder_item, null);

        TextView name = (TextView) view.findViewById(R.id.name);
        TextView videoCount = (TextView) view.findViewById(R.id.videoCount);
        LinearLayout back = (LinearLayout) view.findViewById(R.id.background);

        // Below API 21 the inflated view's own background drawable has its alpha set to 0; from
        // API 21 on the view gets a transparent color. Both leave the outer background
        // see-through, so only the inner shade shows.
        if (Build.VERSION.SDK_INT < 21) {
            view.getBackground().setAlpha(0);
        } else {
            view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }

        if (folders.get(position).selected) {
            back.setBackgroundColor(Color.parseColor("#939393"));
        } else {
            back.setBackgroundColor(Color.parseColor("#ffffffff"));
        }

        name.setText(folders.get(position).name);
        // Example: a count of 12 shows "Videos : 12".
        videoCount.setText("Videos : " + folders.get(position).count);
        return view;
    }
}
