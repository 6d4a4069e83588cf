// Stand-in for the Play-services app-set API (not the real SDK): the app-set id client. The
// id is a random UUID made on this device the first time and kept in SharedPreferences.
package l4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import u4.t_2;

/**
 * App-set id client: new k_2(context).a() gives a task holding the id.
 */
public class k_2 {
    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    /** Reads the kept id, making and keeping one on first use. */
    public t_2 a() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return new t_2(id);
    }
}
