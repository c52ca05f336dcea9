// Stand-in for the Kotlin runtime's equality intrinsic as the scan result handler calls it.
package x1;

/** Null-safe equality. */
public final class l_2 {
    private l_2() {
    }

    public static boolean p(Object a, Object b) {
        return app.util.Checks.areEqual(a, b);
    }
}
