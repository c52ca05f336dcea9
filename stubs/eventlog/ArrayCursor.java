// Stand-in for the logging SDK's list iterator type.
package eventlog;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over no items. */
public class ArrayCursor implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
