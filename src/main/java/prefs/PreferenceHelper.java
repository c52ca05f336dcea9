/*
 * Reads and writes the app's settings in the private "settings" preferences file. Boolean options
 * are addressed by index constants that pick a key from KEYS, so each constant must stay equal to
 * its key's position. The theme and the search engine are stored as ints. Several getters are
 * alternate names that return the same underlying option. Writes use apply, so memory updates at
 * once and disk later.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The stored settings that the scanner, history and result screens read. Numbered options are kept
 * under the keys of {@link #KEYS}; formats under their names; the theme under "THEME".
 */
public final class PreferenceHelper {
    /**
     * A static slot for a shared helper; it is not set anywhere in this class.
     */
    public static PreferenceHelper instance;

    /**
     * These are indexes into KEYS, e.g. VIBRATE is 7 and reads "vibrate". Any index outside 0 to
     * 10 throws ArrayIndexOutOfBoundsException.
     */
    public static final int OPEN_LINKS = 0, COPY_TO_CLIPBOARD = 1, SAVE_SCANNED = 2, SAVE_CREATED = 3,
            NO_DUPLICATES = 4, SIMPLE_AUTO_FOCUS = 5, FLASH = 6, VIBRATE = 7, CONTINUOUS = 8,
            CONFIRM_SCANS = 9, BACK_CAMERA = 10;
    public static final String[] KEYS = {"open_links_automatically", "copy_to_clipboard",
            "save_scanned_barcodes", "save_created_barcodes", "do_not_save_duplicates",
            "simple_auto_focus", "flashlight", "vibrate", "continuous_scanning",
            "confirm_scans_manually", "use_back_camera"};
    public static final String THEME = "THEME";
    public static final String SEARCH_ENGINE = "search_engine";

    public final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * The defaultValue applies only while the key has never been written.
     */
    public boolean getBoolean(int option, boolean defaultValue) {
        return preferences.getBoolean(KEYS[option], defaultValue);
    }

    public boolean isFeatureEnabled(int option, boolean defaultValue) {
        return getBoolean(option, defaultValue);
    }

    public boolean isEnabled(int option, boolean defaultValue) {
        return getBoolean(option, defaultValue);
    }

    public void setBoolean(int option, boolean value) {
        preferences.edit().putBoolean(KEYS[option], value).apply();
    }

    /** Scans are stored in history. */
    public boolean isHistoryEnabled() {
        // This defaults to true, so history is kept until the user turns it off.
        return getBoolean(SAVE_SCANNED, true);
    }

    public boolean isCameraGranted() {
        return isHistoryEnabled();
    }

    public boolean shouldShowPermissionRationale() {
        return isHistoryEnabled();
    }

    public boolean isSaveEnabled() {
        return isHistoryEnabled();
    }

    /** Continuous scanning: a scan is stored and the scanner stays open. */
    public boolean isAutoSaveEnabled() {
        // This defaults to false, so continuous scanning is off until the option is stored.
        return getBoolean(CONTINUOUS, false);
    }

    public boolean hasStoragePermission() {
        return isAutoSaveEnabled();
    }

    public boolean hasCameraAccess() {
        return isAutoSaveEnabled();
    }

    public boolean isEnabled() {
        return isAutoSaveEnabled();
    }

    /** True when a code already in history is not stored again. */
    public boolean getSaveOption() {
        return getBoolean(NO_DUPLICATES, false);
    }

    public boolean getSaveMode() {
        return getSaveOption();
    }

    public boolean getOptions() {
        return getSaveOption();
    }

    public int getTheme() {
        // The result is -1 when no theme was ever stored, which equals
        // AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
        return preferences.getInt(THEME, -1);
    }

    public void setTheme(int mode) {
        preferences.edit().putInt(THEME, mode).apply();
    }

    public boolean isDarkTheme() {
        // Only an explicit MODE_NIGHT_YES counts as dark; the unset value -1 and MODE_NIGHT_NO
        // give false.
        return getTheme() == AppCompatDelegate.MODE_NIGHT_YES;
    }

    public boolean isImmersive() {
        return isDarkTheme();
    }

    public int getSearchEngine() {
        // This defaults to index 2 when no engine was stored; setSearchEngine stores whatever
        // index it is given.
        return preferences.getInt(SEARCH_ENGINE, 2);
    }

    public void setSearchEngine(int engine) {
        preferences.edit().putInt(SEARCH_ENGINE, engine).apply();
    }
}
