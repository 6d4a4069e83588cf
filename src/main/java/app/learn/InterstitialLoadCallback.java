package app.learn;

import android.util.Log;

public final class InterstitialLoadCallback extends l3.b_2 {
    public InterstitialLoadCallback(MainMenuAdapter owner) {
        this.owner = owner;
    }

    public final MainMenuAdapter owner;

    @Override
    public void b(b3.i_2 error) {
        // On failure interstitialAd stays null, so a third tap opens the screen without an ad.
        Log.i("ContentValues", (String) error.c);
        owner.interstitialAd = null;
    }

    @Override
    public void c(Object loadedAd) {
        l3.a_2 ad = (l3.a_2) loadedAd;
        owner.interstitialAd = ad;
        // Attach the handler that opens the pending screen and reloads after dismissal.
        ad.c(new InterstitialDismissCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }

}
