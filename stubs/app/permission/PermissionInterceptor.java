// Stand-in for the ad SDK's permission request interceptor (not served here).
package app.permission;

import android.app.Activity;

import java.util.ArrayList;

/** Sees the granted and denied permissions of a request. */
public interface PermissionInterceptor {
    void requestPermissionsGranted(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean all, PermissionCallback callback);

    void requestPermissionsDenied(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean never, PermissionCallback callback);
}
