/*
 * Returns the app's versionCode as a string, read from the package manager for the context's own
 * package. If that lookup fails, the error is logged at ERROR level when that level is enabled for
 * LOGGER's tag, and an empty string is returned instead of throwing.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import app.text.TextBuilder;

public abstract class CommonUtils {
    public static final com.facebook.f_2 LOGGER = new com.facebook.f_2("CommonUtils");

    public static String getAppVersion(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String valueOf = String.valueOf(e);
            // The builder is sized to the 48-character fixed prefix plus the exception text, so it
            // holds the whole message without growing.
            String message = TextBuilder.concat(new StringBuilder(valueOf.length() + 48), "Exception thrown when trying to get app version ", valueOf);
            com.facebook.f_2 logger = LOGGER;
            // Nothing is logged unless Log.ERROR is loggable; the result is empty either way.
            if (!Log.isLoggable(logger.a, Log.ERROR)) {
                return "";
            }
            String str = logger.b;
            // A non-null b is put in front of the message before it is logged.
            if (str != null) {
                message = str.concat(message);
            }
            Log.e("CommonUtils", message);
            return "";
        }
    }
}
