// Stand-in for the date picker library's picker view (not served): year, month, day, hour and minute wheels holding a date.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.picker.DateLimitClamp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import wheel.DateWheel;

/** Picks a date and time; kept between the minimum (l) and maximum (m) dates when they are set. */
public class SingleDateAndTimePicker extends LinearLayout {
    /** Date helper. */
    public final DateHelper a = new DateHelper();
    /** The wheels, one per calendar field. */
    public final ArrayList<DateWheel> i = new ArrayList<>();
    /** Minimum date, or null. */
    public Date l;
    /** Maximum date, or null. */
    public Date m;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        addWheel(new DateWheel(context, Calendar.YEAR, year - 100, year + 100));
        addWheel(new DateWheel(context, Calendar.MONTH, 0, 11));
        addWheel(new DateWheel(context, Calendar.DAY_OF_MONTH, 1, 31));
        addWheel(new DateWheel(context, Calendar.HOUR_OF_DAY, 0, 23));
        addWheel(new DateWheel(context, Calendar.MINUTE, 0, 59));
        setDate(new Date());
    }

    private void addWheel(DateWheel wheel) {
        wheel.onSelected = () -> {
            post(new DateLimitClamp(this, 0));
            post(new DateLimitClamp(this, 1));
        };
        i.add(wheel);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** The date the wheels show; the day is capped to the month's length. */
    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int day = 1;
        for (DateWheel w : i) {
            if (w.field == Calendar.DAY_OF_MONTH) {
                day = w.value();
            } else {
                c.set(w.field, w.value());
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c.getTime();
    }

    public void setDate(Date date) {
        for (DateWheel w : i) {
            w.scrollToPosition(w.positionOf(date));
        }
    }
}
