// Stand-in for the Kotlin runtime's intrinsics (renamed copy used by the scan-from-file screen): null checks naming the value.
package app.util;

/** Short-named null checks; each hands on to {@link Checks}. */
public final class l_2 {
    private l_2() {
    }

    public static void i(Object value, String expression) {
        Checks.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String parameter) {
        Checks.checkNotNullParameter(value, parameter);
    }

    public static void l(Object value, String expression) {
        Checks.checkNotNullExpressionValue(value, expression);
    }
}
