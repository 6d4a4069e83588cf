// Stand-in for the ad SDK (not the real SDK): the ad listener. Both callbacks do nothing
// unless a subclass overrides them.
package com.google.android.gms.ads;

/**
 * Only these two callbacks exist here; the SDK's AdListener also has onAdOpened, onAdClosed and
 * onAdClicked.
 */
public abstract class AdListener {
    /** Called when a load fails. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Called when an ad has loaded. */
    public void onAdLoaded() {
    }
}
