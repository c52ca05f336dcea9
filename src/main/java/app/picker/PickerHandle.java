/*
 * Implements five wheel listener interfaces without declaring any methods of its own, so it only
 * carries the picker passed to its constructor in a public final field.
 */
package app.picker;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import wheel.WheelChangedListener;
import wheel.WheelFinishedListener;
import wheel.WheelListener;
import wheel.WheelScrolledListener;
import wheel.WheelSelectedListener;

/**
 * Holds a {@link SingleDateAndTimePicker} for the wheel interfaces it implements.
 */
public final class PickerHandle implements WheelListener, WheelSelectedListener, WheelScrolledListener, WheelChangedListener, WheelFinishedListener {

    public final SingleDateAndTimePicker picker;

    public PickerHandle(SingleDateAndTimePicker picker) {
        this.picker = picker;
    }
}
