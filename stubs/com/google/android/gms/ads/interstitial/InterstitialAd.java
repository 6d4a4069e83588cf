// Stand-in for the ad SDK (not the real SDK): an interstitial ad. Loads always succeed (see
// l3.a_2.b); showing it calls the full-screen callback's shown g(), then dismissed d().
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.s_2;

import com.google.android.gms.ads.AdRequest;

/**
 * Full-screen interstitial ad. c(callback) sets the full-screen callback, e(activity) shows.
 */
public class InterstitialAd {
    public s_2 fullScreenContentCallback;

    /** Loads: the loaded ad (an l3.a_2) reaches callback.c(ad) on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, l3.b_2 callback) {
        l3.a_2.b(context, adUnitId, request, callback);
    }

    public void c(s_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows the ad: the callback hears shown, then dismissed. */
    public void e(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.g();
            fullScreenContentCallback.d();
        }
    }
}
