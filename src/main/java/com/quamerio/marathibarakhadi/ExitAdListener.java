package com.quamerio.marathibarakhadi;

import com.google.android.gms.ads.AdListener;

public final class ExitAdListener extends AdListener
    {

    @Override
    public final void onAdLoaded()
    {
        // No action needed for this ad event
    }
}
