/*
 * Takes the result of an interstitial load for a PoemListAdapter. On success the ad is stored with
 * a dismiss callback attached, and on failure interstitialAd is left null, so taps open poems
 * directly.
 */
package app.learn;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ListLoadCallback extends InterstitialAdLoadCallback {
    public ListLoadCallback(PoemListAdapter owner) {
        this.owner = owner;
    }

    public final PoemListAdapter owner;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("ContentValues", error.getMessage());
        owner.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        owner.interstitialAd = ad;
        // This must be attached before show(), so the dismissal opens the poem.
        ad.setFullScreenContentCallback(new ListDismissCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }
}
