package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

/**
 * Full-screen callback for MathMenuAdapter's interstitial. After each dismissal it opens the
 * pending screen and loads the next ad.
 */
public final class DaysFullScreenCallback extends androidx.fragment.app.s_2 {
    public final DaysAdLoadCallback loadCallback;

    public DaysFullScreenCallback(DaysAdLoadCallback daysAdLoadCallback) {
        this.loadCallback = daysAdLoadCallback;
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
        // Once this is null, DaysItemClickListener opens screens directly until a new ad arrives.
        this.loadCallback.adapter.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void d() {
        // clickCount holds the tapped position, as set in DaysItemClickListener.
        MathMenuAdapter.openMathScreen(this.loadCallback.adapter, this.loadCallback.adapter.clickCount);
        MathMenuAdapter mathMenuAdapter = this.loadCallback.adapter;
        // Load the next interstitial once the current one is dismissed
        l3.a_2.b(mathMenuAdapter.activity, mathMenuAdapter.activity.getString(R.string.intertital), new b3.e_2(new b3.e_2.a_2()), new DaysAdLoadCallback(mathMenuAdapter));
        Log.d("TAG", "The ad was dismissed.");
    }
}
