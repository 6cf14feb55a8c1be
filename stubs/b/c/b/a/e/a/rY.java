package b.c.b.a.e.a;

import b.c.b.a.a.b_2;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener wrapper (not rebuilt here): keeps the
 * listener.
 */
public class rY {

    public final b_2 a;

    public rY(b_2 listener) {
        this.a = listener;
    }
}
