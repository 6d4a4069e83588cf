/*
 * Follows the full-screen lifecycle of an interstitial loaded for a MathMenuAdapter, reaching that
 * adapter through the DaysAdLoadCallback that created it. Showing the ad clears the adapter's
 * interstitialAd, so later taps find no ad until another loads. When the ad is dismissed, or fails
 * to show, MathMenuAdapter.openMathScreen is called with the saved position and a fresh ad is
 * requested.
 */
package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DaysFullScreenCallback extends FullScreenContentCallback {
    public final DaysAdLoadCallback loadCallback;

    public DaysFullScreenCallback(DaysAdLoadCallback daysAdLoadCallback) {
        this.loadCallback = daysAdLoadCallback;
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
        // The screen opens only now, after the ad closes, using the position stored by the tap
        // that showed it.
        MathMenuAdapter.openMathScreen(this.loadCallback.adapter, this.loadCallback.adapter.selectedPosition);
        MathMenuAdapter mathMenuAdapter = this.loadCallback.adapter;
        // Load the next interstitial once the current one is dismissed
        InterstitialAd.load(mathMenuAdapter.activity, mathMenuAdapter.activity.getString(R.string.intertital), new AdRequest.Builder().build(), new DaysAdLoadCallback(mathMenuAdapter));
        Log.d("TAG", "The ad was dismissed.");
    }
}
