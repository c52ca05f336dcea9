package app.picker;

/**
 * Shared empty int arrays.
 */
public abstract class EmptyIntArrays {
    public static final int[] EMPTY_INTS = {};
    public static final int[] NO_INTS = {};
}
