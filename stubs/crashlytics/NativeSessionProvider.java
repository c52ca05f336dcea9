// Stand-in for the crash-reporting SDK's native (NDK) session provider; no native component exists here.
package crashlytics;

/** Provides native crash session data. */
public interface NativeSessionProvider {
}
