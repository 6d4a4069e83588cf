/*
 * Receives the outcome of the interstitial request made for a LearnAdapter. A loaded ad is kept in
 * the adapter's interstitialAd and given a LearnFullScreenCallback, which reaches the adapter
 * through this object. A failure is logged and the field cleared.
 */
package app.learn;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class LearnAdLoadCallback extends InterstitialAdLoadCallback {
    public final LearnAdapter adapter;

    public LearnAdLoadCallback(LearnAdapter learnAdapter) {
        this.adapter = learnAdapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("ContentValues", error.getMessage());
        adapter.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.adapter.interstitialAd = ad;
        ad.setFullScreenContentCallback(new LearnFullScreenCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }
}
