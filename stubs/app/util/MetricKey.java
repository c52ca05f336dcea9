// Stand-in for the ML logging metric key (not served here): a value key made of its parts.
package app.util;

import java.util.Arrays;

/** Key equal to another key with the same parts. */
public final class MetricKey {
    public final Object[] parts;

    public MetricKey(Object... parts) {
        this.parts = parts;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MetricKey && Arrays.equals(parts, ((MetricKey) o).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }
}
