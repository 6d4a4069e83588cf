package app.learn;

import android.media.MediaPlayer;
import android.view.View;

public final class LearnSoundClickListener implements View.OnClickListener {
    public final LearnPagerAdapter owner;
    public final int index;

    public LearnSoundClickListener(LearnPagerAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Plays the sound at the same index as the tapped page, so sounds needs at least as many
        // entries as images. The previous player is released first, so taps do not pile players up.
        if (owner.player != null) {
            owner.player.release();
        }
        owner.player = MediaPlayer.create(owner.context, owner.sounds[index]);
        owner.player.start();
    }
}
