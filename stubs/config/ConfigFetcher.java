// Stand-in for the remote-config SDK's fetcher: owns the store its fetch status is written to.
package config;

/** Fetch side of the remote config. */
public class ConfigFetcher {
    public final ConfigStore configStore;

    public ConfigFetcher(ConfigStore configStore) {
        this.configStore = configStore;
    }
}
