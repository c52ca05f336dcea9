/*
 * Writes a time chosen in a TimePickerDialog into CreateContentActivity's start time (mode 0) or
 * end time (any other mode). When the start and end date views name the same day, it keeps the end
 * time from falling before the start; on different days the time is written with no check. Days
 * are parsed as yyyy-MM-dd and formatted again, so padded and unpadded forms of one day compare
 * equal. Any date or time that fails to parse prints a stack trace and stops the adjustment.
 */
package app.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.galrifen.code.scanner.ui.CreateContentActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// Time setter callback for CreateContentActivity.
public final class CreateContentTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final CreateContentActivity activity;

    public CreateContentTimeListener(CreateContentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        switch (this.mode) {
            case 0: {
                // Start time selected
                SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    Date startDate = sdfDate.parse(this.activity.startDateView
                            .getText().toString());
                    Date endDate = sdfDate.parse(this.activity.endDateView
                            .getText().toString());
                    SimpleDateFormat dayFormat = new SimpleDateFormat(
                            "yyyy-MM-dd", Locale.ENGLISH);
                    String startDay = dayFormat.format(startDate);
                    String endDay = dayFormat.format(endDate);

                    if (startDay.equalsIgnoreCase(endDay)) {

                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        // The end time is parsed before the start view changes, so an unparseable
                        // end time leaves the start time as it was.
                        Date endT = sdf.parse(this.activity.endTimeView
                                .getText().toString());
                        Calendar c = Calendar.getInstance();
                        c.setTime(endT);
                        // Both times get the same one-day shift, so the before test compares only
                        // hours and minutes.
                        c.add(Calendar.DATE, 1);
                        // Hours and minutes are written unpadded, e.g. 9 and 5 give 9:5, and read
                        // back through the HH:mm parser.
                        this.activity.startTimeView.setText(hourOfDay + ":" + minute);
                        Date startT = sdf.parse(this.activity.startTimeView
                                .getText().toString());
                        Calendar c1 = Calendar.getInstance();
                        c1.setTime(startT);
                        c1.add(Calendar.DATE, 1);
                        Date startTime = c1.getTime();

                        // Example: end 10:0 and a chosen start of 14:30 give an end of 15:30; a
                        // start of 23:15 gives 23:15, since the hour is capped at 23.
                        if (c.getTime().before(startTime)) {
                            // If the current end time is earlier than the new start, the end
                            // becomes one hour after the start with the same minute, at most 23.
                            this.activity.endTimeView.setText(Math.min(23, hourOfDay + 1) + ":" + minute);

                        }
                    } else
                        this.activity.startTimeView.setText(hourOfDay + ":" + minute);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                // End time selected
                SimpleDateFormat sdfDate2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    Date startDate = sdfDate2.parse(this.activity.startDateView
                            .getText().toString());
                    Date endDate = sdfDate2.parse(this.activity.endDateView
                            .getText().toString());
                    SimpleDateFormat dayFormat = new SimpleDateFormat(
                            "yyyy-MM-dd", Locale.ENGLISH);
                    String startDay = dayFormat.format(startDate);
                    String endDay = dayFormat.format(endDate);
                    if (startDay.equalsIgnoreCase(endDay)) {
                        // Kept so the end can be restored if the new value is rejected.
                        CharSequence previousEndTime = this.activity.endTimeView.getText();
                        // The new end is written before the start is parsed, so if the start time
                        // cannot be parsed the new end stays.
                        this.activity.endTimeView.setText(hourOfDay + ":" + minute);

                        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
                        Date endT = sdf1.parse(this.activity.endTimeView.getText().toString());
                        Calendar c1 = Calendar.getInstance();
                        c1.setTime(endT);
                        c1.add(Calendar.DATE, 1);
                        Date startT = sdf1.parse(this.activity.startTimeView
                                .getText().toString());
                        Calendar c = Calendar.getInstance();
                        c.setTime(startT);
                        c.add(Calendar.DATE, 1);
                        Date startTime = c.getTime();
                        // Example: start 14:0, previous end 16:0 and a chosen end of 13:0 restore
                        // 16:0; an end equal to the start is not before it and is kept.
                        if (c1.getTime().before(startTime)) {
                            // End time before start time: restore the previous end time
                            this.activity.endTimeView.setText(previousEndTime);
                        }
                    } else
                        this.activity.endTimeView.setText(hourOfDay + ":" + minute);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
