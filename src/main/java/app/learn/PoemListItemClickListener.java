package app.learn;

import android.view.View;

public final class PoemListItemClickListener implements View.OnClickListener {
    public final PoemListAdapter owner;
    public final int position;

    public PoemListItemClickListener(PoemListAdapter owner, int dynamicposition) {
        this.owner = owner;
        this.position = dynamicposition;
    }

    @Override
    public void onClick(View v) {
        owner.clickCount++;
        owner.lastIndex = position;
        // An ad is shown on the third tap if one is loaded, and the count resets only then. The
        // poem opens from ListDismissCallback.
        if (owner.clickCount == 3) {
            if (owner.interstitialAd != null) {
                owner.interstitialAd.e(owner.activity);
                owner.clickCount = 0;
                return;
            }
        }
        PoemListAdapter.openPoemDetail(owner, owner.lastIndex);
    }
}
