// Stand-in for R8's unboxed-enum helper: an unboxed enum value is its ordinal plus one.
package enums;

/** Ordinal of an unboxed enum value. */
public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
