/*
 * Writes the date chosen in a DatePickerDialog into one of CreateContentActivity's date views,
 * picked by mode, and keeps the start and end fields in order. Mode 0 fills the single date, mode
 * 1 sets the start and any other mode sets the end, the last two then comparing start and end
 * through DATE_FORMAT.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galrifen.code.scanner.ui.CreateContentActivity;

import java.text.ParseException;

// Callback for DatePicker in CreateContentActivity.
public final class CreateContentDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final CreateContentActivity activity;

    public CreateContentDateListener(CreateContentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        switch (this.mode) {
            case 0: {
                // DatePicker months count from 0, hence the +1; no zero padding is added, so month
                // index 0 and day 5 give 1 and 5.
                this.activity.singleDateView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                break;
            }
            case 1: {
                this.activity.startDateView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                String strDate = this.activity.startDateView.getText().toString();
                String endDateValue = this.activity.endDateView.getText().toString();
                try {
                    // If the start is no longer before the end: on the same day the end time is
                    // copied from the start time, and if the start is later the end date is moved
                    // up to it.
                    if (!CreateContentActivity.DATE_FORMAT.parse(strDate).before(CreateContentActivity.DATE_FORMAT.parse(endDateValue))) {
                        if (CreateContentActivity.DATE_FORMAT.parse(strDate).equals(CreateContentActivity.DATE_FORMAT.parse(endDateValue))) {
                            this.activity.endTimeView.setText(this.activity.startTimeView.getText().toString());
                        } else {
                            this.activity.endDateView.setText(this.activity.startDateView.getText().toString());
                        }
                    }
                } catch (ParseException e) {
                    // On a parse failure the new date stays in its view but no adjustment is made.
                    e.printStackTrace();
                }
                break;
            }
            default: {
                this.activity.endDateView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                String strDateValue = this.activity.startDateView.getText().toString();
                String endDate = this.activity.endDateView.getText().toString();
                try {
                    // An end day equal to the start day copies the start time into the end time; a
                    // different end day leaves the times alone, even if it is earlier.
                    if (CreateContentActivity.DATE_FORMAT.parse(strDateValue).equals(CreateContentActivity.DATE_FORMAT.parse(endDate))) {
                        this.activity.endTimeView.setText(this.activity.startTimeView.getText().toString());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
