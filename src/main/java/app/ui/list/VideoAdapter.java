/*
 * List adapter over a caller-supplied list of videos, kept by reference so removeItems changes it
 * in place. Each row is inflated fresh from video_item, gets the same transparent background and
 * grey-or-white selection shade as the folder list, and shows the name, duration and resolution
 * text. It also loads a micro thumbnail from the platform media store by the video's id.
 */
package app.ui.list;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.media.model.VideoItem;

import com.lorleria.hdmax.videoplayer.tools.zone.R;

import java.util.List;

public class VideoAdapter extends BaseAdapter {

    public Context context;
    public List<VideoItem> videos;

    public VideoAdapter(Context context, List<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    public void removeItems(List<VideoItem> list) {
        // Each entry is removed with List.remove(Object), so only its first equal match in videos
        // goes, and an entry that is not present leaves the list unchanged; a log line is written
        // for every entry either way.
        for (int i = 0; i < list.size(); i++) {
            videos.remove(list.get(i));
            Log.d("Check this out", "Removed");
        }
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.video_item, null);

        TextView name = (TextView) view.findViewById(R.id.name);
        TextView duration = (TextView) view.findViewById(R.id.duration);
        TextView resolution = (TextView) view.findViewById(R.id.resolution);
        ImageView thumb = (ImageView) view.findViewById(R.id.thumb);
        LinearLayout back = (LinearLayout) view.findViewById(R.id.background);

        if (Build.VERSION.SDK_INT < 21) {
            view.getBackground().setAlpha(0);
        } else {
            view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }

        if (videos.get(position).selected) {
            back.setBackgroundColor(Color.parseColor("#939393"));
        } else {
            back.setBackgroundColor(Color.parseColor("#ffffffff"));
        }

        name.setText(videos.get(position).displayName);
        duration.setText(videos.get(position).duration);
        resolution.setText(videos.get(position).resolution);

        // getThumbnail treats this id as the video's media store id.
        long id = videos.get(position).id;
        ContentResolver crThumb = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 1 asks for no downscaling of the decoded thumbnail.
        options.inSampleSize = 1;
        // The micro kind is the platform's smallest thumbnail size. It is fetched again every time
        // a row is built, since each call to getView inflates a new row.
        Bitmap curThunmb = MediaStore.Video.Thumbnails.getThumbnail(crThumb, id, MediaStore.Video.Thumbnails.MICRO_KIND, options);
        thumb.setImageBitmap(curThunmb);

        return view;
    }
}
