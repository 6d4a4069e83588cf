// Stand-in for the ad SDK (not the real SDK): the ad request under its real name; it is
// b3.e_2 and carries nothing.
package com.google.android.gms.ads;

import b3.e_2;

/**
 * Ad request, made as new AdRequest.Builder().build().
 */
public class AdRequest extends e_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    /**
     * Request builder; it has no options.
     */
    public static class Builder extends e_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
