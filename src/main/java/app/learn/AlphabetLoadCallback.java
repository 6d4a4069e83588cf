package app.learn;

import android.util.Log;

public final class AlphabetLoadCallback extends l3.b_2 {
    public AlphabetLoadCallback(AlphabetAdapter owner) {
        this.owner = owner;
    }

    public final AlphabetAdapter owner;

    @Override
    public void b(b3.i_2 error) {
        // On failure interstitialAd stays null, so taps open details without an ad.
        Log.i("ContentValues", (String) error.c);
        owner.interstitialAd = null;
    }

    @Override
    public void c(Object loadedAd) {
        l3.a_2 ad = (l3.a_2) loadedAd;
        owner.interstitialAd = ad;
        // Attach the handler that opens the pending detail and reloads after dismissal.
        ad.c(new AlphabetDismissCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }

}
