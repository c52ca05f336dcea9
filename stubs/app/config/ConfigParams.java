// Stand-in for the measurement SDK's numeric parameters (not served here): fixed local defaults.
package app.config;

/** Numeric parameters; each gives its default value. */
public final class ConfigParams {
    public static final ValueProvider DEEP_LINK_TTL = LongFlagProviderO.INSTANCE;

    private ConfigParams() {
    }
}
