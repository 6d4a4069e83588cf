package app.learn;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Records the tapped position so the full-screen callback can open that item once the ad closes.
 */
public final class LearnItemClickListener implements View.OnClickListener {
    public final LearnAdapter adapter;
    public final int position;

    public LearnItemClickListener(LearnAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // clickCount goes back to 0 on every second tap, whether or not an ad is shown.
        adapter.clickCount++;
        adapter.selectedPosition = position;
        // Show the interstitial on the second tap if one is loaded
        if (adapter.clickCount == 2) {
            adapter.clickCount = 0;
            InterstitialAd ad = adapter.interstitialAd;
            if (ad != null) {
                ad.show(adapter.activity);
                return;
            }
        }
        adapter.launchActivity(position);
    }
}
