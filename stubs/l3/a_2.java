// Stand-in for the ad SDK (not the real SDK): the interstitial ad under its other name. All
// behaviour is in InterstitialAd; b(...) is its load.
package l3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b3.e_2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Interstitial ad; b(...) loads one.
 */
public class a_2 extends InterstitialAd {
    /** Loads: posts a new stand-in ad to callback.c(ad) on the main looper. */
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.c(new a_2()));
    }
}
