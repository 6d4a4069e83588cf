// Stand-in for the ad SDK (not the real SDK): the full-screen content callback. The stand-in
// ads call onAdShowedFullScreenContent() then onAdDismissedFullScreenContent() when shown.
package com.google.android.gms.ads;

/**
 * This lacks the real class's impression and click callbacks.
 */
public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad failed to show. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** The ad was shown. */
    public void onAdShowedFullScreenContent() {
    }
}
