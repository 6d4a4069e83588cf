// Stand-in for the ad SDK (not the real SDK): the native-ad loader. loadAd(request) hands one
// stand-in NativeAd (headline = the ad-unit id, other assets empty) to the listener given to
// the builder's forNativeAd(...), posted on the main looper. It never fails, so the ad listener
// given to withAdListener(...) is kept but never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native-ad loader, built by AdLoader.Builder.
 */
public class AdLoader {
    public final String adUnitId;
    public final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public final AdListener adListener;

    public AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** Loads: posts one stand-in native ad to the native-ad listener on the main looper. */
    public void loadAd(AdRequest request) {
        // The AdRequest argument is never read, unlike the SDK, whose loader sends it with a
        // network request.
        if (nativeAdListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper())
                .post(() -> nativeAdListener.onNativeAdLoaded(new NativeAd(adUnitId)));
    }

    /**
     * Loader builder: forNativeAd(listener) sets who gets the native ad, withAdListener(listener)
     * the ad listener, build() builds.
     */
    public static class Builder {
        public final String adUnitId;
        public NativeAd.OnNativeAdLoadedListener nativeAdListener;
        public AdListener adListener;

        /**
         * The context is ignored here, while the SDK's Builder uses it to create the loader.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
            this.nativeAdListener = nativeAdListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
