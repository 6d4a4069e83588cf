// Stand-in for the ad SDK (not the real SDK): an ad request. It carries nothing.
package b3;

/**
 * Ad request, made as new e_2(new e_2.a_2()).
 */
public class e_2 {
    public e_2(a_2 builder) {
    }

    /**
     * Request builder; it has no options.
     */
    public static class a_2 {
    }
}
