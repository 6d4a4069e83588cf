// Stand-in for the ad SDK (not the real SDK): the native-ad loader. a(request) hands one
// stand-in NativeAd (headline = the ad-unit id, other assets empty) to the handler given to
// the builder's b(...), posted on the main looper. It never fails, so the ad listener given
// to c(...) is kept but never called.
package b3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native-ad loader, built by d_2.a_2.
 */
public class d_2 {
    public final String adUnitId;
    public final NativeAd.OnNativeAdLoadedListener handler;
    public final c_2 adListener;

    public d_2(a_2 builder) {
        this.adUnitId = builder.adUnitId;
        this.handler = builder.handler;
        this.adListener = builder.adListener;
    }

    /** Loads: posts one stand-in native ad to the handler on the main looper. */
    public void a(e_2 request) {
        if (handler == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> handler.a(new NativeAd(adUnitId)));
    }

    /**
     * Loader builder: b(handler) sets who gets the native ad, c(listener) the ad listener,
     * a() builds.
     */
    public static class a_2 {
        public final String adUnitId;
        public NativeAd.OnNativeAdLoadedListener handler;
        public c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 b(NativeAd.OnNativeAdLoadedListener handler) {
            this.handler = handler;
            return this;
        }

        public a_2 c(c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
