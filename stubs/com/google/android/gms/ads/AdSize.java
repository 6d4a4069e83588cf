// Stand-in for the ad SDK (not the real SDK): a banner size. It holds nothing; AdView only
// keeps the one it is given.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** The size the exit banner uses. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }

    /** Size for a banner the given width (dp) wide. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
