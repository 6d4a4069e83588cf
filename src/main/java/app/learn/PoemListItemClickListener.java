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
        // An ad is shown on the third tap if one is loaded, and the count restarts on that tap
        // either way. After an ad the poem opens from ListDismissCallback.
        if (owner.clickCount == 3) {
            owner.clickCount = 0;
            if (owner.interstitialAd != null) {
                owner.interstitialAd.show(owner.activity);
                return;
            }
        }
        PoemListAdapter.openPoemDetail(owner, owner.lastIndex);
    }
}
