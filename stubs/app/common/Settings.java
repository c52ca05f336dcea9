// Stand-in for the ML Kit shared settings (not served here): options that can be turned on or off.
package app.common;

import java.util.HashMap;
import java.util.Map;

/** Named boolean options, all off until set. */
public class Settings {
    private final Map<String, Boolean> values = new HashMap<>();

    public synchronized boolean isEnabled(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public synchronized void setEnabled(String key, boolean enabled) {
        values.put(key, enabled);
    }
}
