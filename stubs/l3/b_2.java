// Stand-in for the ad SDK (not the real SDK): the interstitial load callback. The stand-in
// loads call c(ad) with an l3.a_2 on the main looper; b(error) is never called by them.
package l3;

import b3.i_2;

/**
 * Interstitial load callback: b(error) on failure, c(ad) with the loaded ad.
 */
public abstract class b_2 {
    /** Called when the load fails. */
    public void b(i_2 error) {
    }

    /** Called with the loaded ad (an l3.a_2). */
    public void c(Object ad) {
    }
}
