/*
 * Turns MediaStore video rows into VideoItem objects. The constructor fixes the column projection
 * and keeps the application context. loadVideos runs one query over every external video, builds
 * an item per row and keeps the resulting list in videos. The fields are public: both activities
 * reuse context and projection for their own folder queries, and FolderActivity also keeps its
 * delete cursors in cursor.
 */
package app.media.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.media.model.VideoItem;
import app.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the MediaStore for the videos on external storage, newest first.
 */

public class VideoLoader {
    public List<VideoItem> videos = new ArrayList<>();
    public Context context;
    public Cursor cursor;
    public String[] projection;


    public VideoLoader(Context context) {
        // Storing the application context rather than the one passed in means a loader held by a
        // background task does not keep the activity itself alive.
        this.context = context.getApplicationContext();
        this.projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.MIME_TYPE
        };
    }




    public List<VideoItem> loadVideos(){
        cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // When the query returns null, videos is left unchanged, so the caller gets the previous
        // call's list, which is an empty list on the first call.
        if (cursor != null) {
            List<VideoItem> videoItems = new ArrayList<>();
            while(cursor.moveToNext()) {
                VideoItem videoItem = new VideoItem();
                videoItem.id = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                // set video description
                videoItem.displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                videoItem.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                // DATE_ADDED is stored in seconds, and multiplying by 1000 gives the milliseconds
                // that formatDate receives; for example, 90 becomes 90000.
                videoItem.dateAdded = FormatUtils.formatDate(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED))) * 1000L);
                videoItem.duration = FormatUtils.formatDuration(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                videoItem.resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                videoItem.size = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                videoItem.sizeText = FormatUtils.formatSize(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))), false);
                videoItem.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                videoItem.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                videoItems.add(videoItem);
            }
            // videos is replaced only after the loop, so a call that throws part-way, such as on a
            // size string that does not parse, leaves the last complete list in place.
            videos = videoItems;
            cursor.close();
        }
        return videos;
    }

}
