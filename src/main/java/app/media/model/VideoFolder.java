/*
 * Holds one folder's video count and total byte size, which incrementCount and addSize build up,
 * plus a selection flag; equality and hash rest on name only.
 */
package app.media.model;

public class VideoFolder {

    public String path;
    public boolean selected = false;
    public String name = null;
    public long count = 0, size = 0;

    public void incrementCount() {
        count++;
    }

    public void addSize(long size) {
        this.size += size;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        // path is never compared, two folders with null names are equal, and because
        // isAssignableFrom is used, subclasses match too.
        boolean ret = false;
        if (obj != null && VideoFolder.class.isAssignableFrom(obj.getClass())) {
            final VideoFolder vf = (VideoFolder) obj;
            if (name != null)
                ret = name.equals(vf.name);
            else if (vf.name == null)
                ret = true;
        }
        return ret;
    }

    /**
     * Built from name alone, like equals.
     */
    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
