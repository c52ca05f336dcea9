// Stand-in for the measurement SDK's feature flags (not served here): fixed local defaults.
package app.config;

/** Flags read by session tracking; each gives its default value. */
public final class ConfigFlags {
    public static final ValueProvider aibFlag = BooleanFlagProviderA.INSTANCE;
    public static final ValueProvider referrerFlag = BooleanFlagProviderC.INSTANCE;
    public static final ValueProvider sessionResetFlag = BooleanFlagProviderD.INSTANCE;

    private ConfigFlags() {
    }
}
