/*
 * Follows the full-screen life of an interstitial shown from the poem list. owner is the
 * ListLoadCallback that attached this callback, and owner.owner is the PoemListAdapter whose
 * interstitialAd and lastIndex it uses. Showing the ad clears it from the adapter. Dismissal, or a
 * failure to show, opens the tapped poem and requests the next ad from the listintertital unit,
 * which is the same unit the adapter's constructor uses.
 */
package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ListDismissCallback extends FullScreenContentCallback {
    public ListDismissCallback(ListLoadCallback owner) {
        this.owner = owner;
    }

    public final ListLoadCallback owner;


    @Override
    public final void onAdDismissedFullScreenContent() {
        // Opens the poem row that PoemListItemClickListener saved in lastIndex before it called
        // show().
        PoemListAdapter.openPoemDetail(owner.owner, owner.owner.lastIndex);
        PoemListAdapter poemListAdapter = owner.owner;
        String adUnitId = poemListAdapter.activity.getString(R.string.listintertital);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The reload uses listintertital, as onAdShowedFullScreenContent() cleared the shown ad.
        InterstitialAd.load(poemListAdapter.activity, adUnitId, adRequest, new ListLoadCallback(poemListAdapter));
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
