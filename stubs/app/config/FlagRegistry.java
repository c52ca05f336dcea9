// Stand-in for the measurement SDK's flag registry (not served here).
package app.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** All registered flags. */
public final class FlagRegistry {
    public static final List flags = Collections.synchronizedList(new ArrayList());

    private FlagRegistry() {
    }
}
