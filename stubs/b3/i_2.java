// Stand-in for the ad SDK (not the real SDK): a load error. The stand-in loads never fail,
// so nothing makes one; it only gives the failure callbacks their parameter type.
package b3;

/**
 * Load error; c is its message.
 */
public class i_2 {
    public Object c;
}
