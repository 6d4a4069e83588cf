package com.quamerio.marathibarakhadi.utils;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback for {@link wordDetail}.
 */

public final class WordAdCallback extends FullScreenContentCallback {
    /**
     * The activity is reached through the load callback's outer instance.
     */
    public final wordDetail.WordAdLoadCallback loadCallback;

    @Override
    public final void onAdShowedFullScreenContent() {
        // Cleared once shown, so the same ad is not shown again.
        this.loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad is dropped and the screen goes on as after a dismissal, with a fresh ad loaded.
        this.loadCallback.activity.interstitialAd = null;
        onAdDismissedFullScreenContent();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The screen continues first, then a fresh ad is loaded for the next break.
        wordDetail activity = this.loadCallback.activity;
        activity.continueAfterAd();
        activity.loadInterstitialAd();
        Log.d("TAG", "The ad was dismissed.");
    }

    public WordAdCallback(wordDetail.WordAdLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }
}
