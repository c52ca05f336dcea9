// Stand-in for a file-name helper of the template library (not served here).
package app.config;

import java.util.Locale;

/** File-name helpers. */
public final class FileNames {
    private FileNames() {
    }

    /** Lower-cases the name so extension checks ignore case. */
    public static String normalize(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
