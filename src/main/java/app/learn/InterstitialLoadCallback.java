/*
 * Takes the result of an interstitial load for a MainMenuAdapter. A loaded ad is stored on the
 * adapter with a dismiss callback attached, and a failure leaves interstitialAd null.
 */
package app.learn;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public InterstitialLoadCallback(MainMenuAdapter owner) {
        this.owner = owner;
    }

    public final MainMenuAdapter owner;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("ContentValues", error.getMessage());
        owner.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        owner.interstitialAd = ad;
        // The callback is attached before any show(), so the dismissal can open the tapped screen.
        ad.setFullScreenContentCallback(new InterstitialDismissCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }

}
