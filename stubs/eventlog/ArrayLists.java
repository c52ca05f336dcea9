// Stand-in for the logging SDK's list helpers: the shared empty iterator.
package eventlog;

/** Shared list constants. */
public final class ArrayLists {
    public static final ArrayCursor EMPTY_CURSOR = new ArrayCursor();

    private ArrayLists() {
    }
}
