package app.learn;

import android.util.Log;

/**
 * Stores each loaded interstitial on MathMenuAdapter and attaches a DaysFullScreenCallback, which
 * chains the next load.
 */
public final class DaysAdLoadCallback extends l3.b_2 {
    public final MathMenuAdapter adapter;

    public DaysAdLoadCallback(MathMenuAdapter mathMenuAdapter) {
        this.adapter = mathMenuAdapter;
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
        ad.c(new DaysFullScreenCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }
}
