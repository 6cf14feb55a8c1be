package b.c.b.a.a.b;

import b.c.b.a.a.k;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad (not rebuilt here): its texts and video
 * controller.
 */
public abstract class j {

    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    /** Video controller. */
    public abstract k h();

    /** Told when a native ad is loaded. */
    public interface b_2 {

        void a(j nativeAd);
    }
}
