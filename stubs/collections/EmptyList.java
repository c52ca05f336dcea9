// Stand-in for the Kotlin runtime's shared empty list.
package collections;

import java.util.Collections;
import java.util.List;

/** The shared immutable empty list. */
public final class EmptyList {
    public static final List EMPTY = Collections.emptyList();

    private EmptyList() {
    }
}
