// Stand-in for the open-source-licence library's callback told when a licence screen's data is ready.
package app.licenses;

import app.tasks.AsyncResult;

/** Told when the licence text's source is known; the result is not read. */
public interface LicenseListener {
    void onOssLicenseLoaded(AsyncResult result);
}
