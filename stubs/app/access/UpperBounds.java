// Stand-in for a reflection cache's per-member bounds: the classes seen and whether interfaces count.
package app.access;

import java.util.HashSet;
import java.util.Set;

/** The classes a member was seen with. */
public final class UpperBounds {
    public final Set<Class> classes = new HashSet<>();
    public boolean includesInterfaces;
}
