// Stand-in for the app-set-ID store (not served here): the ID and its last-use time in a private preferences file.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

/** Storage of the app set ID. */
public class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
