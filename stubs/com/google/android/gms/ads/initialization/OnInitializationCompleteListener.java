// Stand-in for the ad SDK (not the real SDK): told by MobileAds.initialize that the SDK started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
