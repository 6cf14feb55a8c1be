package b.c.b.a.a;

/** Stand-in for the Google Mobile Ads SDK's ad request (not rebuilt here): carries nothing. */
public class d_2 {

    /** The request itself, in the form the loaders take. */
    public final d_2 a = this;

    /** Builds a request. */
    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
