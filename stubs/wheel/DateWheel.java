// Stand-in for the date picker library's date-field wheel (not served): one calendar field over a range of values.
package wheel;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/** A wheel of the values of one calendar field. */
public class DateWheel extends WheelView {
    public final int field;
    public final int first;

    public DateWheel(Context context, int field, int first, int last) {
        super(context);
        this.field = field;
        this.first = first;
        for (int v = first; v <= last; v++) {
            adapter.items.add(field == Calendar.MONTH ? v + 1 : v);
        }
    }

    /** Position of the date's value of this field. */
    public int positionOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return Math.max(0, Math.min(adapter.items.size() - 1, c.get(field) - first));
    }

    /** The selected value of this field. */
    public int value() {
        return first + selectedPosition;
    }
}
