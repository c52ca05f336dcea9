// Stand-in for the logging SDK's immutable list: a fixed list of the first count items.
package eventlog;

import java.util.AbstractList;

/** Fixed read-only list (the device language tags). */
public class LanguageArray extends AbstractList<Object> {
    public static final LanguageArray EMPTY = new LanguageArray(0, new Object[0]);
    private final int count;
    private final Object[] items;

    public LanguageArray(int count, Object[] items) {
        this.count = count;
        this.items = items;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + count);
        }
        return items[index];
    }

    @Override
    public int size() {
        return count;
    }
}
