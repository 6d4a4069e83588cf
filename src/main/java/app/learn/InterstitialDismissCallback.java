/*
 * Follows the full-screen life of an interstitial shown from the main menu. owner is the
 * InterstitialLoadCallback that attached this callback, and owner.owner is the MainMenuAdapter
 * whose interstitialAd and lastIndex it uses. The adapter forgets the ad once it is shown. When
 * the ad is dismissed or fails to show, the screen for the tapped row opens and a new ad is
 * requested from the intertital unit.
 */
package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public InterstitialDismissCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    public final InterstitialLoadCallback owner;


    @Override
    public final void onAdDismissedFullScreenContent() {
        // Opens the menu entry that MainItemClickListener saved before showing the ad.
        // openMainScreen then resets lastIndex to 0.
        MainMenuAdapter.openMainScreen(owner.owner, owner.owner.lastIndex);
        MainMenuAdapter MainMenuAdapter = owner.owner;
        String adUnitId = MainMenuAdapter.activity.getString(R.string.intertital);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh load is needed: onAdShowedFullScreenContent() cleared interstitialAd.
        InterstitialAd.load(MainMenuAdapter.activity, adUnitId, adRequest, new InterstitialLoadCallback(MainMenuAdapter));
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
