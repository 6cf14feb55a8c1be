package app.media.loader;

/**
 * Marks a screen that plays what the video loader found. It has no members.
 */
public interface VideoLoadListener {
}
