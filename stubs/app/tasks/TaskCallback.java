// Stand-in for the play-services task completion listener interface (not served here).
package app.tasks;

/** Told when a task finishes, whatever its outcome. */
public interface TaskCallback {
    void onOssLicenseLoaded(AsyncResult result);
}
