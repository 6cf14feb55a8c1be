package b.c.b.a.e.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import b.c.b.a.a.b.j;
import b.c.b.a.a.k;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad (not rebuilt here): a placeholder naming its
 * ad unit.
 */
public class Ea extends j {

    /** The icon. */
    public final Image c = new Image(new ColorDrawable(Color.LTGRAY));

    private final String adUnitId;
    private final k videoController = new k();

    public Ea(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return "Placeholder ad for " + adUnitId;
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return "Test ad";
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public k h() {
        return videoController;
    }

    /** An ad image. */
    public static class Image {

        public final Drawable b_4;

        public Image(Drawable drawable) {
            this.b_4 = drawable;
        }
    }
}
