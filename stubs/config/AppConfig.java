// Stand-in for the remote-config SDK's config instance: no network, fetch brings no new values, activate completes and the app's defaults stand.
package config;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import fetch.FetchHandler;
import settings.ConfigSettingsBuilder;
import tasks.Task;

/** Remote config whose fetched values never change the app's defaults. */
public class AppConfig {
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "config");
        thread.setDaemon(true);
        return thread;
    });
    public final FetchHandler fetchHandler;

    public AppConfig(Context context) {
        ConfigStore store = new ConfigStore(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
        fetchHandler = new FetchHandler(store, executor);
    }

    /** Stores the fetch timeout and minimum fetch interval that later fetches read. */
    public Task setConfigSettings(ConfigSettingsBuilder settings) {
        ConfigStore store = fetchHandler.metadata;
        synchronized (store.lock) {
            store.preferences.edit().putLong("fetch_timeout_in_seconds", settings.fetchTimeoutSeconds)
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).apply();
        }
        return Task.forResult(null);
    }

    /** Nothing new was fetched, so nothing is activated: completes with false. */
    public Task activate() {
        return Task.forResult(Boolean.FALSE);
    }
}
