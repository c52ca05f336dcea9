// Stand-in for the measurement SDK's core: holds the log, prefs, scheduler, utils and identity state, all local.
package measurement;

/** Shared parts of the measurement runtime. */
public class MeasurementCore {
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    public final MeasurementScheduler scheduler = new MeasurementScheduler();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final IdentityState identityState = new IdentityState();
    public final NameFormatter nameFormatter = new NameFormatter();

    public static void checkActive(Object component) {
        check(component);
    }

    public static void checkInitialized(Object component) {
        check(component);
    }

    public static void checkStarted(Object component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Names as they appear in log messages. */
    public static final class NameFormatter {
        public String formatParamName(String name) {
            return name;
        }

        public String formatAppId(String appId) {
            return String.valueOf(new MaskedAppId(appId));
        }
    }
}
