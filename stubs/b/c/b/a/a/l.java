package b.c.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's video options (not rebuilt here): the placeholder plays
 * no video.
 */
public class l {

    public l(a_2 builder, Object unused) {
    }

    /** Builds video options. */
    public static class a_2 {

        /** Start muted. */
        public boolean a = true;
    }
}
