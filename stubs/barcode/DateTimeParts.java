// Stand-in for the vision/ML Kit barcode calendar date-time (not served here): a zxing calendar timestamp split into fields.
package barcode;

import java.util.Calendar;

/** A local date and time; month is 1-based. */
public class DateTimeParts {
    public final int year;
    public final int month;
    public final int day;
    public final int hours;
    public final int minutes;
    public final int seconds;

    public DateTimeParts(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hours = c.get(Calendar.HOUR_OF_DAY);
        minutes = c.get(Calendar.MINUTE);
        seconds = c.get(Calendar.SECOND);
    }
}
