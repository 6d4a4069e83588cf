package app.learn;

import android.util.Log;

/**
 * Stores each loaded interstitial on LearnAdapter and attaches a LearnFullScreenCallback, which
 * chains the next load.
 */
public final class LearnAdLoadCallback extends l3.b_2 {
    public final LearnAdapter adapter;

    public LearnAdLoadCallback(LearnAdapter learnAdapter) {
        this.adapter = learnAdapter;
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
        ad.c(new LearnFullScreenCallback(this));
        Log.i("ContentValues", "onAdLoaded");
    }
}
