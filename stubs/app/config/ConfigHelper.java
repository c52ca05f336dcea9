// Stand-in for the Kotlin collections helper (not served here).
package app.config;

import java.util.List;

/** List helpers. */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
