// Stand-in for a script runtime's module table: names to modules.
package app.modules;

import java.util.HashMap;
import java.util.Map;

/** Modules by name. */
public final class ModuleRegistry {
    public final Map<String, Object> entries;

    public ModuleRegistry(int capacity) {
        this.entries = new HashMap<>(capacity);
    }
}
