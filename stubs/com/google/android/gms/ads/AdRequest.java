// Stand-in for the ad SDK (not the real SDK): an ad request. It carries nothing.
package com.google.android.gms.ads;

/**
 * Ad request, made as new AdRequest.Builder().build().
 */
public class AdRequest {
    /**
     * Builds an empty request; the real builder can also set options such as keywords.
     */
    public AdRequest(Builder builder) {
    }

    /**
     * Request builder; it has no options.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
