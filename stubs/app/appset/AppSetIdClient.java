// Stand-in for the app-set-ID client (not served here): a per-install ID kept in local preferences, no service call.
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.results.Results;
import app.task.AsyncResult;
import appset.AppSetIdStore;

/** Reads (or first makes) the app set ID from local storage. */
public class AppSetIdClient {
    public final Context context;
    public AppSetIdClient fallbackClient;

    public AppSetIdClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public AsyncResult getAppSetIdInfo() {
        SharedPreferences prefs = AppSetIdStore.getPreferences(context);
        String id = prefs.getString("app_set_id", null);
        // Gives the bare ID string, unlike play-services, whose AppSetIdInfo result also carries
        // the ID's scope.
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        prefs.edit().putString("app_set_id", id).putLong("app_set_id_last_used_time", System.currentTimeMillis()).apply();
        return Results.forResult(id);
    }
}
