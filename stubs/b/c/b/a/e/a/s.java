package b.c.b.a.e.a;

import b.c.b.a.a.b.c;

/**
 * Stand-in for the Google Mobile Ads SDK's native options wrapper (not rebuilt here): keeps the
 * options.
 */
public class s {

    public final c a;

    public s(c options) {
        this.a = options;
    }
}
