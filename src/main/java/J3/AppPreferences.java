/*
 * Hands out the settings helper for a context by forwarding to ActionDispatcher.getInstance; the
 * private constructor keeps the class from being instantiated.
 */
package J3;

import android.content.Context;

import app.callbacks.ActionDispatcher;
import prefs.PreferenceHelper;

/** Access to the app's stored settings for the application class (the same store as the settings screen). */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static PreferenceHelper getInstance(Context context) {
        return ActionDispatcher.getInstance(context);
    }
}
