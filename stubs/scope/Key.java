// Stand-in for the Kotlin runtime's coroutine context key (renamed copy).
package scope;

/** Identifies one kind of element. */
public interface Key {
}
