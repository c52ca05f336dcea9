// Stand-in for the permission-request library's result callback.
package permissions;

import java.util.ArrayList;

/** Told which permissions were granted (all or some) or denied. */
public interface PermissionCallback {
    void onPermissionResult(ArrayList permissions, boolean all);

    void onPermissionResult(ArrayList permissions);
}
