// Stand-in for the ad SDK (not the real SDK): the ad listener. Both callbacks do nothing
// unless a subclass overrides them.
package b3;

/**
 * Ad event listener: c(error) when a load fails, e() when an ad has loaded.
 */
public class c_2 {
    /** Called when a load fails. */
    public void c(i_2 error) {
    }

    /** Called when an ad has loaded. */
    public void e() {
    }
}
