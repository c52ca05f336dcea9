// Stand-in for a class-name helper of the template library (not served here).
package app.util;

/** Class-name helpers. */
public final class ClassNames {
    private ClassNames() {
    }

    public static String shortNameOf(Object object) {
        return object == null ? "null" : object.getClass().getSimpleName();
    }
}
