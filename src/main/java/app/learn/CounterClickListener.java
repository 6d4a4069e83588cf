package app.learn;

import android.view.View;

public final class CounterClickListener implements View.OnClickListener {
    public final BarChaudaAdapter owner;
    public final int position;

    public CounterClickListener(BarChaudaAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.clickCount++;
        owner.selectedPosition = position;
        // Here the ad comes on every second tap, not every third. The count restarts on that tap
        // even when no ad is loaded, and then launchActivity runs with selectedPosition.
        if (owner.clickCount == 2) {
            owner.clickCount = 0;
            if (owner.interstitialAd != null) {
                owner.interstitialAd.show(owner.activity);
                return;
            }
        }
        owner.launchActivity(owner.selectedPosition);
    }
}
