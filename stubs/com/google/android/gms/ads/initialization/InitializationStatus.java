// Stand-in for the ad SDK (not the real SDK): the start status handed to
// OnInitializationCompleteListener. Nothing reads it, so it holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
