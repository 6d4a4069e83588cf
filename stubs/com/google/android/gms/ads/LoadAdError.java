// Stand-in for the ad SDK (not the real SDK): a load error. The stand-in loads never fail, so
// nothing makes one; it only gives the failure callbacks their parameter type.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
