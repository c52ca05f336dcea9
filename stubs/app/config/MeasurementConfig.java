// Stand-in for the measurement SDK's config reader (not served here): every flag gives its default, nothing is fetched.
package app.config;

/** Reads flags; the optional app id is ignored. */
public class MeasurementConfig {

    public boolean isFlagEnabled(String appId, ValueProvider flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }

    public long getLong(String appId, ValueProvider flag) {
        Object value = flag.getValue();
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public boolean skipSessionEnd() {
        return false;
    }
}
