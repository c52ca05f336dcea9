package platform;

import W4.a_2;

import android.os.Build;

import app.util.l_2;

public class SafeSuppressionStrategy extends V4.b {
    @Override
    public final void a(Throwable cause, Throwable exception) {
        l_2.j(cause, "cause");
        l_2.j(exception, "exception");
        Integer sdkLevel = a_2.a;
        // addSuppressed is used when a_2.a is null or at least KITKAT (19). Otherwise the
        // superclass handles it.
        if (sdkLevel == null || sdkLevel.intValue() >= Build.VERSION_CODES.KITKAT) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }
}
