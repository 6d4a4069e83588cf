// Stand-in for the ad SDK (not the real SDK): the load error under its real name; it is
// b3.i_2. The stand-in loads never fail.
package com.google.android.gms.ads;

import b3.i_2;

/**
 * Load error.
 */
public class LoadAdError extends i_2 {
}
