/*
 * Takes the result of an interstitial load for an AlphabetAdapter. A loaded ad is stored on the
 * adapter, and a failure leaves interstitialAd null, so taps open details directly.
 */
package app.learn;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AlphabetLoadCallback extends InterstitialAdLoadCallback {
    public AlphabetLoadCallback(AlphabetAdapter owner) {
        this.owner = owner;
    }

    public final AlphabetAdapter owner;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("ContentValues", error.getMessage());
        owner.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        owner.interstitialAd = ad;
        // This must be set before any show(), or closing the ad would not open the detail.
        ad.setFullScreenContentCallback(new AlphabetDismissCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }

}
