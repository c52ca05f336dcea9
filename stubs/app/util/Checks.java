// Stand-in for the Kotlin runtime's intrinsics (null, argument and initialisation checks) under the app's package.
package app.util;

import android.app.UiModeManager;
import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** Null and argument checks that throw with the given name, as Kotlin's generated checks do. */
public final class Checks {
    /** The device's UI mode service, taken from the running application (null off a device). */
    public static final UiModeManager uiModeManager = uiModeService();

    private Checks() {
    }

    private static UiModeManager uiModeService() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app == null ? null : (UiModeManager) ((Context) app).getSystemService(Context.UI_MODE_SERVICE);
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Parameter checks: a null parameter throws NullPointerException naming it. */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // Kotlin's own message puts the word "method " before the class and method names; this
            // stub leaves that word out.
            throw new NullPointerException("Parameter specified as non-null is null: " + caller() + ", parameter " + name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** Expression checks: a null platform value throws NullPointerException naming the expression. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /**
     * Kotlin throws UninitializedPropertyAccessException, a RuntimeException that is not an
     * IllegalStateException, with this message; here it is an IllegalStateException, so catch
     * blocks written for one type behave differently.
     */
    public static void throwUninitializedPropertyAccessException(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static void throwUninitializedProperty(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitialized(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    /** A task already completed with value. */
    public static app.async.PendingResultImpl resolved(Object value) {
        return app.async.PendingResultImpl.forResult(value);
    }

    /** Runs the callable (or runnable) on the executor; the returned future gives its result. */
    public static FutureTask<Object> callOn(Object work, Executor executor) {
        FutureTask<Object> task = work instanceof Callable
                ? new FutureTask<>((Callable<Object>) work) : new FutureTask<>((Runnable) work, null);
        executor.execute(task);
        return task;
    }

    private static String caller() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        for (StackTraceElement e : trace) {
            String c = e.getClassName();
            if (!c.equals(Checks.class.getName()) && !c.startsWith("java.lang.Thread") && !c.startsWith("dalvik.")) {
                return c + "." + e.getMethodName();
            }
        }
        return "";
    }
}
