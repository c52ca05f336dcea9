/*
 * Attaches one throwable to another as suppressed through the reflected Throwable.addSuppressed,
 * and does nothing when that method was not found. createStrategy returns a new FallbackRandom on
 * every call.
 */
package exception.compat;

import random.FallbackRandom;
import random.RandomSource;

import java.lang.reflect.Method;

import app.util.Checks;

public class SuppressionHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Checks.checkNotNullParameter(cause, "cause");
            Checks.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = ThrowableMethods.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                // Any failure, including an InvocationTargetException that wraps an error thrown
                // by addSuppressed, is rethrown unchanged by sneakyThrow without being declared.
                addSuppressedMethod.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RandomSource createStrategy() {
        return new FallbackRandom();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
