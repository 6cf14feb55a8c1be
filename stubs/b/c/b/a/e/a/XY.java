package b.c.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK's ad-loader builder (not rebuilt here): holds the ad unit
 * and listener.
 */
public class XY {

    public final Context context;
    public final String adUnitId;
    public La loadListener;

    public XY(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Sets the loaded-listener. */
    public void a(La listener) throws RemoteException {
        this.loadListener = listener;
    }

    /** Takes the options; the placeholder needs none. */
    public void a(s options) throws RemoteException {
    }

    /** Takes the ad listener; a placeholder load never fails, so it is never told. */
    public void b(rY listener) throws RemoteException {
    }

    /** The built loader state. */
    public XY Y() throws RemoteException {
        return this;
    }
}
