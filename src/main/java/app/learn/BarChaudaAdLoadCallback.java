/*
 * Receives the outcome of the interstitial request made for a BarChaudaAdapter: a loaded ad is
 * stored in the adapter's interstitialAd, and a failure is logged and the field set to null.
 */
package app.learn;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class BarChaudaAdLoadCallback extends InterstitialAdLoadCallback {
    public final BarChaudaAdapter adapter;

    public BarChaudaAdLoadCallback(BarChaudaAdapter barChaudaAdapter) {
        this.adapter = barChaudaAdapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("ContentValues", error.getMessage());
        adapter.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.adapter.interstitialAd = ad;
        // The full-screen callback keeps this object so it can reach the same adapter when the ad
        // closes.
        ad.setFullScreenContentCallback(new BarChaudaFullScreenCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }
}
