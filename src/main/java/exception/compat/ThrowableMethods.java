/*
 * Scans Throwable's public methods once, when the class is first initialized, and stores
 * addSuppressed(Throwable) in a static field for SuppressionHelper.
 */
package exception.compat;

import java.lang.reflect.Method;

import app.util.Checks;

public abstract class ThrowableMethods {

    // Throwable.addSuppressed(Throwable) found by reflection, or null if absent.
    public static final Method addSuppressedMethod;

    static {
        Method getter;
        Method candidate;
        Method[] methods = Throwable.class.getMethods();
        Checks.checkNotNullExpressionValue(methods, "throwableMethods");
        int length = methods.length;
        int index = 0;
        while (true) {
            // Reaching the end without a match leaves candidate null, and SuppressionHelper then
            // skips the call.
            if (index >= length) {
                candidate = null;
                break;
            }
            candidate = methods[index];
            // A method matches only if it is named addSuppressed and takes exactly one parameter
            // of type Throwable. An overload with the same name but other parameters is skipped
            // and the scan goes on.
            if (Checks.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Checks.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                Object match = null;
                Class<?> paramType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Checks.areEqual(paramType, Throwable.class)) {
                    match = paramType;
                }
                if (match != null) {
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = candidate;
        int length2 = methods.length;
        int getterIndex = 0;
        while (true) {
            if (getterIndex >= length2) {
                getter = null;
                break;
            }
            getter = methods[getterIndex];
            if (Checks.areEqual(getter.getName(), "getSuppressed")) {
                break;
            }
            getterIndex++;
        }
    }
}
