// Stand-in for the measurement SDK's preferences (not served here): a private SharedPreferences file plus in-memory values.
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Stored analytics values. */
public class AnalyticsPreferences {
    public final Context context;
    public final Object data;
    public final AtomicReference<String> deepLink = new AtomicReference<>();
    public final AtomicLong deepLinkTimestamp = new AtomicLong();

    public AnalyticsPreferences(Context context, AnalyticsService service) {
        this.context = context.getApplicationContext();
        this.data = service;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
    }
}
