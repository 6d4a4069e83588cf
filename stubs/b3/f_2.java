// Stand-in for the ad SDK (not the real SDK): a banner size. It holds nothing; AdView only
// keeps the one it is given.
package b3;

import android.content.Context;

/**
 * Banner ad size.
 */
public class f_2 {
    /** The size the exit banner uses. */
    public static final f_2 m = new f_2();

    /** Size for a banner the given width (dp) wide. */
    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
