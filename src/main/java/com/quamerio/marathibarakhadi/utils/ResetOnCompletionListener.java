/*
 * Resets a MediaPlayer to idle when playback ends, so it needs a new data source and prepare
 * before playing again.
 */
package com.quamerio.marathibarakhadi.utils;

import android.media.MediaPlayer;

public final class ResetOnCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
    }
}
