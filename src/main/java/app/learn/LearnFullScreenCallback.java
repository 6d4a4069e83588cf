package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

/**
 * Full-screen callback for LearnAdapter's interstitial. After each dismissal it opens the pending
 * item and requests the next ad.
 */
public final class LearnFullScreenCallback extends androidx.fragment.app.s_2 {
    public final LearnAdLoadCallback loadCallback;

    public LearnFullScreenCallback(LearnAdLoadCallback learnAdLoadCallback) {
        this.loadCallback = learnAdLoadCallback;
    }

    @Override
    public void e() {
        // The ad is dropped and the tap goes on as after a dismissal, with a fresh ad requested.
        this.loadCallback.adapter.interstitialAd = null;
        d();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void g() {
        // Once this is null, LearnItemClickListener skips the ad and launches directly.
        this.loadCallback.adapter.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void d() {
        // selectedPosition was set by the tap that led to the ad.
        this.loadCallback.adapter.launchActivity(this.loadCallback.adapter.selectedPosition);
        LearnAdapter learnAdapter = this.loadCallback.adapter;
        // Load the next interstitial once the current one is dismissed
        l3.a_2.b(learnAdapter.activity, learnAdapter.activity.getString(R.string.intertital), new b3.e_2(new b3.e_2.a_2()), new LearnAdLoadCallback(learnAdapter));
        Log.d("TAG", "The ad was dismissed.");
    }
}
