// Stand-in for the Kotlin runtime's coroutine context (renamed copy): a set of keyed elements.
package scope;

/** A context made of elements. */
public interface Scope {
    Element get(Key key);

    Object fold(Object initial, functions.Operation operation);

    Scope minusKey(Key key);
}
