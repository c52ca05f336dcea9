/*
 * Phone-number and message fields whose text format follows the activity's schema.
 */
package app.ui.widgets;

import android.text.TextWatcher;

import app.schema.BarcodeSchema;

/** A phone number with a message (SMS, MMS) or alone (PHONE). */
public class FieldFragment extends BaseCreateFragment {
    public FieldFragment() {
        super(new String[]{"Phone number", "Message"}, null);
    }

    public static void refresh(FieldFragment fragment) {
        refreshOwner(fragment);
    }

    @Override
    protected TextWatcher watcher(int i) {
        return new FieldTextWatcher(this, i);
    }

    @Override
    public String buildText(String[] v) {
        BarcodeSchema s = schema();
        if (s == BarcodeSchema.PHONE) return "tel:" + v[0];
        // MMS gives MMSTO:, any other non-PHONE schema SMSTO:; e.g. "123" and "hi" give
        // SMSTO:123:hi, and an empty message gives SMSTO:123:.
        return (s == BarcodeSchema.MMS ? "MMSTO:" : "SMSTO:") + v[0] + ":" + or(v, 1);
    }
}
