// Stand-in for the ad SDK (not the real SDK): an app-open ad. Loads always succeed, posting a
// new stand-in ad to the load callback on the main looper; showing it calls the full-screen
// callback's shown g(), then dismissed d().
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.s_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Full-screen app-open ad. c(callback) sets the full-screen callback, show(activity) shows.
 */
public class AppOpenAd {
    public s_2 fullScreenContentCallback;

    /** Loads: posts callback.onAdLoaded(new ad) on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public void c(s_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows the ad: the callback hears shown, then dismissed. */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.g();
            fullScreenContentCallback.d();
        }
    }

    /**
     * App-open load callback: onAdLoaded(ad) or onAdFailedToLoad(error).
     */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
