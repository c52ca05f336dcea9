// Stand-in for the remote-config SDK's metadata store: fetch settings and the last fetch status in shared preferences.
package config;

import android.content.SharedPreferences;

/** Fetch metadata kept in shared preferences (prefs and preferences are the same file). */
public class ConfigStore {
    public final Object lock = new Object();
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;

    public ConfigStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.prefs = preferences;
    }

    /** Status 2: the fetch was refused (throttled). */
    public void recordFetchError() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    /** Status 1: the fetch failed. */
    public void recordFailure() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 1).apply();
        }
    }
}
