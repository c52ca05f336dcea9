// Stand-in for the ML Kit component registry (not served here): one instance per requested class, made with its no-arg constructor.
package app.common;

import java.util.HashMap;
import java.util.Map;

/** Gives the shared component of a class. */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class<?> type) {
        Object c = components.get(type);
        if (c == null) {
            try {
                c = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component for " + type.getName(), e);
            }
            components.put(type, c);
        }
        return c;
    }
}
