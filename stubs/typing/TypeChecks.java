// Stand-in for the Kotlin runtime's value check used on set elements.
package typing;

/** Throws when the value is null. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("null element");
        }
    }
}
