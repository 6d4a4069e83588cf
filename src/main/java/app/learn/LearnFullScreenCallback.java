/*
 * Follows the full-screen lifecycle of an interstitial loaded for a LearnAdapter, reaching the
 * adapter through the LearnAdLoadCallback that built it. Once the ad is shown, the adapter's
 * interstitialAd is cleared, so the next second tap launches directly unless a new ad has loaded.
 * Dismissal, or a failure to show, opens the screen for selectedPosition and starts a new ad
 * request.
 */
package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class LearnFullScreenCallback extends FullScreenContentCallback {
    public final LearnAdLoadCallback loadCallback;

    public LearnFullScreenCallback(LearnAdLoadCallback learnAdLoadCallback) {
        this.loadCallback = learnAdLoadCallback;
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
        // This runs the launch that LearnItemClickListener put off when it returned after calling
        // show, and launchActivity resets selectedPosition to 0.
        this.loadCallback.adapter.launchActivity(this.loadCallback.adapter.selectedPosition);
        LearnAdapter learnAdapter = this.loadCallback.adapter;
        // Load the next interstitial once the current one is dismissed
        InterstitialAd.load(learnAdapter.activity, learnAdapter.activity.getString(R.string.intertital), new AdRequest.Builder().build(), new LearnAdLoadCallback(learnAdapter));
        Log.d("TAG", "The ad was dismissed.");
    }
}
