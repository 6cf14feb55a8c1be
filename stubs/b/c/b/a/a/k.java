package b.c.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's video controller (not rebuilt here): never has video.
 */
public class k {

    private a_2 callbacks;

    /** Whether the ad has video content. */
    public boolean a() {
        return false;
    }

    /** Keeps the video callbacks. */
    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video callbacks. */
    public abstract static class a_2 {

        /** The video ended. */
        public void a() {
        }
    }
}
