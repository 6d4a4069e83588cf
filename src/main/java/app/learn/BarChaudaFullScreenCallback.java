/*
 * Follows the full-screen lifecycle of an interstitial loaded for a BarChaudaAdapter, reaching
 * that adapter through the load callback that created it. Once the ad is shown, the adapter's
 * interstitialAd is cleared, so later taps find no ad until a new one loads. When the ad is
 * dismissed, or fails to show, the tapped screen is opened and a new ad is requested.
 */
package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class BarChaudaFullScreenCallback extends FullScreenContentCallback {
    public final BarChaudaAdLoadCallback loadCallback;

    public BarChaudaFullScreenCallback(BarChaudaAdLoadCallback barChaudaAdLoadCallback) {
        this.loadCallback = barChaudaAdLoadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad is dropped and the tap goes on as after a dismissal, with a fresh ad requested.
        this.loadCallback.adapter.interstitialAd = null;
        onAdDismissedFullScreenContent();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.loadCallback.adapter.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The screen opens only after the ad closes, using the position saved by the tap, and
        // launchActivity then resets selectedPosition to 0.
        this.loadCallback.adapter.launchActivity(this.loadCallback.adapter.selectedPosition);
        BarChaudaAdapter barChaudaAdapter = this.loadCallback.adapter;
        // Load the next interstitial once the current one is dismissed
        InterstitialAd.load(barChaudaAdapter.activity, barChaudaAdapter.activity.getString(R.string.intertital), new AdRequest.Builder().build(), new BarChaudaAdLoadCallback(barChaudaAdapter));
        Log.d("TAG", "The ad was dismissed.");
    }
}
