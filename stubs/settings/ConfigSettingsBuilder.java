// Stand-in for the remote-config SDK's settings builder: fetch timeout and minimum fetch interval.
package settings;

/** Remote config settings. */
public class ConfigSettingsBuilder {
    public long fetchTimeoutSeconds = 60L;
    public long minimumFetchIntervalSeconds = 43200L;
}
