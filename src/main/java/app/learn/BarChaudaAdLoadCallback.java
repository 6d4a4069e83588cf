package app.learn;

import android.util.Log;

/**
 * Stores each loaded interstitial on the adapter and attaches a BarChaudaFullScreenCallback, which
 * requests the next one.
 */
public final class BarChaudaAdLoadCallback extends l3.b_2 {
    public final BarChaudaAdapter adapter;

    public BarChaudaAdLoadCallback(BarChaudaAdapter barChaudaAdapter) {
        this.adapter = barChaudaAdapter;
    }

    @Override
    public void b(b3.i_2 error) {
        Log.i("ContentValues", (String) error.c);
        // With no ad stored, taps open screens directly.
        adapter.interstitialAd = null;
    }

    @Override
    public void c(Object o) {
        l3.a_2 ad = (l3.a_2) o;
        this.adapter.interstitialAd = ad;
        ad.c(new BarChaudaFullScreenCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }
}
