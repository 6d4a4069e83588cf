// Stand-in for the ad SDK (not the real SDK): an ad error, as a failed show reports it.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * The code and domain are dropped here; the SDK's AdError keeps them for getCode and
     * getDomain.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
