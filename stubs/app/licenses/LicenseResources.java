// Stand-in for the open-source-licence library's resource source: the resources and package the licence screens look their layouts and texts up in.
package app.licenses;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/** Resources of the package holding the licence layouts and texts. */
public class LicenseResources {
    public final Resources resources;
    public final String packageName;

    public LicenseResources(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    /** The resources of packageName, or the context's own when that package can't be read. */
    public static LicenseResources of(Context context, String packageName) {
        if (packageName != null && !packageName.equals(context.getPackageName())) {
            try {
                return new LicenseResources(context.getPackageManager().getResourcesForApplication(packageName), packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // falls back to the app's own resources
            }
        }
        return new LicenseResources(context.getResources(), context.getPackageName());
    }
}
