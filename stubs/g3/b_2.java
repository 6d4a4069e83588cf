// Stand-in for the Play-services ads SDK (not the real SDK): the ads-start listener.
package g3;

/**
 * Told by i3.p2_2 that the ads SDK has started.
 */
public interface b_2 {
    void a();
}
