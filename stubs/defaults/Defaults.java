// Stand-in for an SDK's shared default-settings object.
package defaults;

/** The shared default settings instance. */
public final class Defaults {
    public static final Defaults shared = new Defaults();

    private Defaults() {
    }
}
