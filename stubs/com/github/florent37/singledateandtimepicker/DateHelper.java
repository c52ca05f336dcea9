// Stand-in for the date picker library's date helper (not served): dates compared to the minute.
package com.github.florent37.singledateandtimepicker;

import java.util.Calendar;
import java.util.Date;

/** Date arithmetic of the picker. */
public final class DateHelper {
    /** The date with seconds and milliseconds cleared. */
    public Date a(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
