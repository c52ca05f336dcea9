// Stand-in for the app-services component runtime (not served here): makes each component once, with a Context or no-argument constructor.
package appcore;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Component registry of the default app. */
public class ComponentRuntime {
    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(Context context) {
        this.context = context;
    }

    public synchronized <T> void register(Class<T> type, T instance) {
        components.put(type, instance);
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                try {
                    component = type.getConstructor(Context.class).newInstance(context);
                } catch (NoSuchMethodException e) {
                    component = type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
