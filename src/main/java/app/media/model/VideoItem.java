/*
 * Carries one video's MediaStore id, path, raw byte size and display strings, plus a selection
 * flag; it is Serializable, so it can travel in a Bundle.
 */
package app.media.model;

import java.io.Serializable;

public class VideoItem implements Serializable {

    public long id;
    public String title, path, resolution, displayName, dateAdded, duration, sizeText, mimeType;
    public long size;
    public boolean selected = false;

    public long getId() {
        return this.id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
