package app.learn;

import android.view.View;

public final class AlphabetItemClickListener implements View.OnClickListener {
    public final AlphabetAdapter owner;
    public final int position;

    public AlphabetItemClickListener(AlphabetAdapter owner, int dynamicposition) {
        this.owner = owner;
        this.position = dynamicposition;
    }

    @Override
    public void onClick(View v) {
        owner.clickCount++;
        owner.lastIndex = position;
        // An ad is shown on the third tap if one is loaded, and the count resets only then. The
        // detail opens from AlphabetDismissCallback.
        if (owner.clickCount == 3) {
            if (owner.interstitialAd != null) {
                owner.interstitialAd.e(owner.activity);
                owner.clickCount = 0;
                return;
            }
        }
        AlphabetAdapter.openAlphabetDetail(owner, owner.lastIndex);
    }
}
