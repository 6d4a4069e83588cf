// Stand-in for the Play-services ads SDK (not the real SDK): starting the ads SDK. Starting
// does nothing but tell the listener, when one is given, that it is done.
package i3;

import android.content.Context;

import g3.b_2;

/**
 * Ads SDK start: p2_2.b().c(context, listener).
 */
public class p2_2 {
    public static final p2_2 instance = new p2_2();

    public static p2_2 b() {
        return instance;
    }

    /** Starts; calls listener.a() at once if a listener is given (null allowed). */
    public void c(Context context, b_2 listener) {
        if (listener != null) {
            listener.a();
        }
    }
}
