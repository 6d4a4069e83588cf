package com.quamerio.marathibarakhadi.utils;

import android.util.Log;

import b3.c_2;
import b3.i_2;

public final class AdLoadFailedListener extends c_2 {
    @Override
    public final void c(i_2 loadAdError) {
        String message = "The previous native ad failed to load. Attempting to"
                + " load another.";
        // Only logs under the MainActivity tag; loadAdError itself is never read.
        Log.e("MainActivity", message);
    }
}
