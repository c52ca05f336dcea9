// Stand-in for the play-services precondition helper (not served here).
package app.validation;

import android.text.TextUtils;

/** Argument checks. */
public final class Guard {
    private Guard() {
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
