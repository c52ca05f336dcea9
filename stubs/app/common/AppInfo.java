// Stand-in for the ML Kit app-info helper (not served here): the app's version name.
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

/** Facts about the running app. */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getAppVersion(Context context) {
        try {
            String v = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return v == null ? "" : v;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
