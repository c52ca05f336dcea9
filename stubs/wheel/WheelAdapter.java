// Stand-in for the date picker library's wheel adapter (not served): the items a wheel shows.
package wheel;

import java.util.ArrayList;
import java.util.List;

/** The items of a wheel. */
public class WheelAdapter {
    public final List<Object> items = new ArrayList<>();

    public Object getItem(int position) {
        return items.get(position);
    }
}
