// Stand-in for the measurement SDK's utils: keeps event parameter values of storable types (text, whole and decimal numbers).
package measurement;

import android.os.Bundle;

/** Parameter value checks and conversions. */
public class MeasurementUtils {
    /** Text, long and double are kept; other numbers and booleans are widened; anything else gives null. */
    public Object normalizeParamValue(Object value, String name) {
        if (value instanceof String || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        return null;
    }

    public void putParamValue(Object value, String name, Bundle bundle) {
        if (value instanceof Long) {
            bundle.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(name, (Double) value);
        } else if (value != null) {
            bundle.putString(name, value.toString());
        }
    }

    /** The app instance id has no listener to reach here: it is dropped. */
    public void deliverString(String value, Object listener) {
    }
}
