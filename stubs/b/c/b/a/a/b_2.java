package b.c.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener (not rebuilt here): every callback is empty.
 */
public abstract class b_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    /** The ad was loaded. */
    public void d() {
    }
}
