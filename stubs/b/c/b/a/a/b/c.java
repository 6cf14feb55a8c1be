package b.c.b.a.a.b;

import b.c.b.a.a.l;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad options (not rebuilt here): the placeholder
 * needs none.
 */
public class c {

    /** Builds native ad options. */
    public static class a_2 {

        /** Video options. */
        public l e;

        public c a() {
            return new c();
        }
    }
}
