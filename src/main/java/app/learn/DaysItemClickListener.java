package app.learn;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Records the tapped position so DaysFullScreenCallback can open it after the ad.
 */
public final class DaysItemClickListener implements View.OnClickListener {
    public final MathMenuAdapter adapter;

    public final int position;

    public DaysItemClickListener(MathMenuAdapter mathMenuAdapter, int position) {
        this.adapter = mathMenuAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedPosition = this.position;

        MathMenuAdapter mathMenuAdapter = this.adapter;
        mathMenuAdapter.clickCount++;
        // Show the interstitial on the third tap if one is loaded
        if (mathMenuAdapter.clickCount == 3) {
            // clickCount goes back to 0 on the third tap, whether or not an ad is loaded.
            this.adapter.clickCount = 0;
            InterstitialAd ad = this.adapter.interstitialAd;
            if (ad != null) {
                ad.show(this.adapter.activity);
                return;
            }
        }
        MathMenuAdapter.openMathScreen(this.adapter, this.position);
    }
}
