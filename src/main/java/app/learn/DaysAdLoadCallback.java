/*
 * Receives the outcome of the interstitial request made for a MathMenuAdapter: on success the ad
 * is stored in the adapter's interstitialAd and given a DaysFullScreenCallback, and on failure the
 * error is logged and the field cleared to null.
 */
package app.learn;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class DaysAdLoadCallback extends InterstitialAdLoadCallback {
    public final MathMenuAdapter adapter;

    public DaysAdLoadCallback(MathMenuAdapter mathMenuAdapter) {
        this.adapter = mathMenuAdapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("ContentValues", error.getMessage());
        adapter.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.adapter.interstitialAd = ad;
        ad.setFullScreenContentCallback(new DaysFullScreenCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }
}
