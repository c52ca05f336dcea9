// Stand-in for the remote-config SDK's fetch handler: no network, a fetch completes with no new values and records its time.
package fetch;

import java.util.Date;
import java.util.concurrent.Executor;

import androidx.privacysandbox.ads.adservices.java.internal.MultiTaskRunnable;
import config.ConfigFetcher;
import config.ConfigStore;
import tasks.Task;

/** Fetches (nothing) at most once per minimum interval. */
public class FetchHandler extends ConfigFetcher {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;
    public final ConfigStore metadata;
    public final ConfigCache fetchedCache = new ConfigCache();
    public final Executor executor;

    public FetchHandler(ConfigStore metadata, Executor executor) {
        super(metadata);
        this.metadata = metadata;
        this.executor = executor;
    }

    /** Within the interval the cached values stand; otherwise the fetch succeeds empty and its time is stored. */
    public Task fetch(long minimumIntervalSeconds) {
        long last = metadata.prefs.getLong("last_fetch_time_in_millis", -1L);
        if (last >= 0 && System.currentTimeMillis() - last < minimumIntervalSeconds * 1000L) {
            return fetchedCache.load();
        }
        // Outside the interval the task completes without a network request, unlike Firebase
        // Remote Config, which downloads the config.
        return Task.forResult(null).chain(executor, new MultiTaskRunnable(0, this, new Date()));
    }
}
