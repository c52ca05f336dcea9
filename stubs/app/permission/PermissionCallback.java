// Stand-in for the ad SDK's permission request callback (not served here).
package app.permission;

/** Told the outcome of a permission request. */
public interface PermissionCallback {
}
