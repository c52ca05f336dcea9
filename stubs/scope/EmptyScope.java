// Stand-in for the Kotlin runtime's empty coroutine context (renamed copy).
package scope;

/** The context with no elements. */
public final class EmptyScope implements Scope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    private EmptyScope() {
    }

    @Override
    public Element get(Key key) {
        return null;
    }

    @Override
    public Object fold(Object initial, functions.Operation operation) {
        return initial;
    }

    @Override
    public Scope minusKey(Key key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyScope";
    }
}
