// Stand-in for the ad SDK (not the real SDK): the native-ad loader under its real name; it is
// b3.d_2 (which posts one stand-in NativeAd to the handler on the main looper).
package com.google.android.gms.ads;

import android.content.Context;

import b3.d_2;

/**
 * Native-ad loader, built by AdLoader.Builder; loadAd(request) loads.
 */
public class AdLoader extends d_2 {
    public AdLoader(Builder builder) {
        super(builder);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    /**
     * Loader builder: b(handler) and c(listener) as in d_2.a_2, build() builds.
     */
    public static class Builder extends d_2.a_2 {
        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
