// Stand-in for the Play-services tasks API (not the real SDK): the task l4.k_2.a() returns.
// It already holds its result, a v3.b_2 with the app-set id.
package u4;

import android.os.Handler;
import android.os.Looper;

import v3.b_2;

/**
 * Finished app-set id task; d(listener) hands the listener its result.
 */
public class t_2 {
    public final String id;

    public t_2(String id) {
        this.id = id;
    }

    /** Posts listener.b(new v3.b_2(id)) on the main looper. */
    public void d(e_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(new b_2(id)));
    }
}
