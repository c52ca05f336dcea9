// Stand-in for a reflection filter: decides which methods, constructors and fields are used.
package app.hooks;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Accepts or rejects members. */
public interface DispatchHook {
    boolean e(Method method);

    boolean c(Constructor constructor);

    boolean j(Field field);
}
