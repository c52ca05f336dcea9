/*
 * Runnable that, when run, compares the picker's current date with picker.l in mode 0 or with
 * picker.m in any other mode. If the date lies strictly before l, or strictly after m, it scrolls
 * each wheel in picker.i to that date's position.
 */
package app.picker;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import wheel.DateWheel;

import java.util.Date;

public final class DateLimitClamp implements Runnable {

    public final int mode;
    public final SingleDateAndTimePicker picker;

    public DateLimitClamp(SingleDateAndTimePicker picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    // Mode 0 scrolls back to the lower date limit, any other mode to the upper one.
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if (picker.l != null) {
                    final Date pickerDate = picker.getDate();
                    // Both sides pass through picker.a.a before the comparison. An equal date
                    // leaves the wheels where they are, and so does a null l.
                    if (picker.a.a(pickerDate).before(picker.a.a(picker.l))) {
                        for (DateWheel wheel : picker.i) {
                            wheel.scrollToPosition(wheel.positionOf(picker.l));
                        }
                    }
                }
                break;
            default:
                if (picker.m != null) {
                    final Date pickerDate = picker.getDate();
                    if (picker.a.a(pickerDate).after(picker.a.a(picker.m))) {
                        for (DateWheel wheel : picker.i) {
                            wheel.scrollToPosition(wheel.positionOf(picker.m));
                        }
                    }
                }
                break;
        }
    }
}
