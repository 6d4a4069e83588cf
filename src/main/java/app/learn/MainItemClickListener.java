package app.learn;

import android.media.MediaPlayer;
import android.view.View;

public final class MainItemClickListener implements View.OnClickListener {
    public final MainMenuAdapter owner;
    public final int position;

    public MainItemClickListener(MainMenuAdapter owner, int dynamicposition) {
        this.owner = owner;
        this.position =  dynamicposition;
    }

    @Override
    public void onClick(View v) {
        // Release the previous player first, so quick taps do not pile up players.
        if (owner.player != null) {
            owner.player.release();
        }
        owner.player = MediaPlayer.create(owner.activity, owner.soundIds[position]);
        owner.player.start();
        owner.clickCount++;
        owner.lastIndex = position;
        // The ad is tried only when the count is exactly 3, and the count restarts there whether
        // or not an ad is loaded. After an ad the screen opens from the dismiss callback.
        if (owner.clickCount == 3) {
            owner.clickCount = 0;
            if (owner.interstitialAd != null) {
                owner.interstitialAd.show(owner.activity);
                return;
            }
        }
        MainMenuAdapter.openMainScreen(owner, owner.lastIndex);
    }
}
