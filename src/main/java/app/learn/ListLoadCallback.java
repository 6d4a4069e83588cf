package app.learn;

import android.util.Log;

public final class ListLoadCallback extends l3.b_2 {
    public ListLoadCallback(PoemListAdapter owner) {
        this.owner = owner;
    }

    public final PoemListAdapter owner;

    @Override
    public void b(b3.i_2 error) {
        // On failure interstitialAd stays null, so taps open poems without an ad.
        Log.i("ContentValues", (String) error.c);
        owner.interstitialAd = null;
    }

    @Override
    public void c(Object loadedAd) {
        l3.a_2 ad = (l3.a_2) loadedAd;
        owner.interstitialAd = ad;
        // Attach the handler that opens the pending poem and reloads after dismissal.
        ad.c(new ListDismissCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }
}
