// Stand-in for the ad SDK (not the real SDK): a native ad. Its headline is the text it is
// made with (the loader uses the ad-unit id); every other asset is null.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Native ad assets.
 */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    /**
     * Every asset but the headline is always null here, while the real ad fills whichever assets
     * the server sent.
     */
    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    /**
     * An image asset.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /**
     * Gets each native ad a loader delivers.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
