/*
 * Ad listener that reacts only to a failed ad load: it writes one fixed error line to the Android
 * log under the tag "MainActivity", ignores the LoadAdError it receives and starts no new load.
 */
package com.quamerio.marathibarakhadi.utils;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadFailedListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = "The previous native ad failed to load. Attempting to"
                + " load another.";
        Log.e("MainActivity", message);
    }
}
