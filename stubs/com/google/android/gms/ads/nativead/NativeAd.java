// Stand-in for the ad SDK (not the real SDK): a native ad. Its headline is the text it is
// made with (the loaders use the ad-unit id); every other asset is null.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Native ad assets: f() headline, d() body, e() call to action, h() price, j() store,
 * i() star rating, c() advertiser, field c the icon.
 */
public class NativeAd {
    public final String headline;
    /** Icon; null in the stand-in. */
    public Image c;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String f() {
        return headline;
    }

    public String d() {
        return null;
    }

    public String e() {
        return null;
    }

    public String h() {
        return null;
    }

    public String j() {
        return null;
    }

    public Double i() {
        return null;
    }

    public String c() {
        return null;
    }

    /**
     * An image asset; b is its drawable.
     */
    public static class Image {
        public Drawable b;
    }

    /**
     * Gets each native ad a loader delivers.
     */
    public interface OnNativeAdLoadedListener {
        void a(NativeAd nativeAd);
    }
}
