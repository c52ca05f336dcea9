// Stand-in for the Pangle adapter's error factory (not served here).
package app.ads.bridge;

import app.adsapi.ErrorInfo;

/** Builds adapter errors in the adapter's domain. */
public final class AdErrors {
    public static final String DOMAIN = "com.google.ads.mediation.pangle";

    private AdErrors() {
    }

    public static ErrorInfo create(int code, String message) {
        return new ErrorInfo(code, message, DOMAIN);
    }
}
