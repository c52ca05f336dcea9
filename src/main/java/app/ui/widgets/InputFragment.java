/*
 * Three shared fields read differently per schema; buildText picks the format from the activity's
 * schema, and anything not GEO, crypto or OTP becomes an email message.
 */
package app.ui.widgets;

import android.text.TextWatcher;

import app.schema.BarcodeSchema;

/** Email, location, crypto payment or one-time-password key: three inputs named by the kind. */
public class InputFragment extends BaseCreateFragment {
    public InputFragment() {
        super(new String[]{"Address / latitude / key", "Subject / longitude / amount / account", "Message / issuer"}, null);
    }

    public static void refresh(InputFragment fragment) {
        refreshOwner(fragment);
    }

    @Override
    protected TextWatcher watcher(int i) {
        return new InputTextWatcher(this, i);
    }

    @Override
    public String buildText(String[] v) {
        BarcodeSchema s = schema();
        // E.g. "1.5" and "2" give geo:1.5,2.
        if (s == BarcodeSchema.GEO) return "geo:" + v[0] + "," + or(v, 1);
        // The amount part is added only when the second field is non-empty.
        if (s == BarcodeSchema.CRYPTOCURRENCY) return "bitcoin:" + v[0] + (or(v, 1).isEmpty() ? "" : "?amount=" + v[1]);
        if (s == BarcodeSchema.OTP_AUTH) {
            // An empty account falls back to "account"; account and issuer are URI-encoded, while
            // the key goes in as typed.
            return "otpauth://totp/" + android.net.Uri.encode(or(v, 1).isEmpty() ? "account" : v[1]) + "?secret=" + v[0]
                    + (or(v, 2).isEmpty() ? "" : "&issuer=" + android.net.Uri.encode(v[2]));
        }
        return "MATMSG:TO:" + v[0] + ";SUB:" + or(v, 1) + ";BODY:" + or(v, 2) + ";;";
    }
}
