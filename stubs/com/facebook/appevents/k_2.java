// Stand-in for the Audience Network SDK's anonymous id (not served here).
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The anonymous app-device id, made once and kept in preferences. */
public final class k_2 {
    private k_2() {
    }

    public static synchronized String a(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ads_app_events", Context.MODE_PRIVATE);
        String id = prefs.getString("anonymous_id", null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            prefs.edit().putString("anonymous_id", id).apply();
        }
        return id;
    }
}
