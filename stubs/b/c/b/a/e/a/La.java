package b.c.b.a.e.a;

import b.c.b.a.a.b.j;

/**
 * Stand-in for the Google Mobile Ads SDK's native-ad-loaded wrapper (not rebuilt here): keeps the
 * listener.
 */
public class La {

    public final j.b_2 a;

    public La(j.b_2 listener) {
        this.a = listener;
    }
}
