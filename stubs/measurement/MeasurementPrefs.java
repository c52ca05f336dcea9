// Stand-in for the measurement SDK's preferences: consent settings (granted, as consent is not required) and the stored app instance id, in memory.
package measurement;

/** Measurement settings kept for this process. */
public class MeasurementPrefs {
    public final StoredString appInstanceId = new StoredString();
    private final ConsentSettings consentSettings = new ConsentSettings();

    public ConsentSettings getConsentSettings() {
        return consentSettings;
    }

    /** Consent per storage purpose. */
    public static final class ConsentSettings {
        public boolean isGranted(ConsentType type) {
            return true;
        }
    }

    /** A stored string value. */
    public static final class StoredString {
        public volatile String value;

        public void store(String newValue) {
            value = newValue;
        }
    }
}
