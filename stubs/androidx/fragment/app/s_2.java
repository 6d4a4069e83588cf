// Stand-in for the ad SDK (not the real SDK; only the package name is AndroidX's): the
// full-screen content callback. The stand-in ads call g() then d() when shown.
package androidx.fragment.app;

/**
 * Full-screen ad callback: d() dismissed, e() failed to show, g() shown.
 */
public abstract class s_2 {
    /** The ad was dismissed. */
    public void d() {
    }

    /** The ad failed to show. */
    public void e() {
    }

    /** The ad was shown. */
    public void g() {
    }
}
