/*
 * Follows the full-screen life of an interstitial shown from the alphabet grid. owner is the
 * AlphabetLoadCallback that attached this callback, and owner.owner is the adapter whose
 * interstitialAd and lastIndex it reads and clears. Once the ad is shown the adapter drops it.
 * When the ad closes or fails to show, the tapped row's detail opens and a new ad is requested, so
 * the tap still leads to its screen.
 */
package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AlphabetDismissCallback extends FullScreenContentCallback {
    public AlphabetDismissCallback(AlphabetLoadCallback owner) {
        this.owner = owner;
    }

    public final AlphabetLoadCallback owner;


    @Override
    public final void onAdDismissedFullScreenContent() {
        // Opens the row that the click listener saved in lastIndex before it called show().
        AlphabetAdapter.openAlphabetDetail(owner.owner, owner.owner.lastIndex);
        AlphabetAdapter alphabetAdapter = owner.owner;
        String adUnitId = alphabetAdapter.activity.getString(R.string.intertital);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh load is needed: onAdShowedFullScreenContent() cleared the ad that was just shown.
        InterstitialAd.load(alphabetAdapter.activity, adUnitId, adRequest, new AlphabetLoadCallback(alphabetAdapter));
        String tag = "TAG";
        String message = "The ad was dismissed.";
        Log.d(tag, message);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        owner.owner.interstitialAd = null;
        String tag = "TAG";
        String message = "The ad was shown.";
        Log.d(tag, message);
    }


    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad is dropped and the tap goes on as after a dismissal, with a fresh ad requested.
        owner.owner.interstitialAd = null;
        onAdDismissedFullScreenContent();
        String tag = "TAG";
        String message = "The ad failed to show.";
        Log.d(tag, message);
    }
}
