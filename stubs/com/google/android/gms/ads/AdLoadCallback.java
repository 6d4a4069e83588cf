// Stand-in for the ad SDK (not the real SDK): the load callback of the full-screen ads. The
// stand-in loads call onAdLoaded(ad) on the main looper; onAdFailedToLoad is never called by them.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    /** Called with the loaded ad. */
    public void onAdLoaded(AdT ad) {
    }

    /** Called when the load fails. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
