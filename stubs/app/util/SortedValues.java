// Stand-in for the ML logging sorted sample list (not served here).
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** Samples in ascending order. */
public final class SortedValues extends ArrayList<Long> {
    public SortedValues(Collection<Long> values) {
        super(values);
        Collections.sort(this);
    }
}
