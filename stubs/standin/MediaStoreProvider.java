package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the device's MediaStore (not rebuilt here): a provider for the authority "media"
 * that keeps the video rows in SQLite, with the columns the video loader reads. A run registers it
 * and inserts rows for the video files it makes. Deleting a row deletes its file, as a device does.
 */
public class MediaStoreProvider extends ContentProvider {

    public SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, title TEXT,"
                + " date_added INTEGER, duration INTEGER, resolution TEXT, _size INTEGER, _data TEXT, mime_type TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every uri reads the one table; MediaStore picks tables by uri.
        return db.query("video", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("video", null, values));
    }

    /**
     * Deletes the row whose id ends the uri, and its file.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only the uri's trailing id selects; the selection is ignored, unlike MediaStore.
        String[] id = {String.valueOf(ContentUris.parseId(uri))};
        try (Cursor cursor = db.query("video", new String[]{"_data"}, "_id = ?", id, null, null, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(0)).delete();
            }
        }
        return db.delete("video", "_id = ?", id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing, unlike MediaStore.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
