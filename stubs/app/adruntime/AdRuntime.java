// Stand-in for the ad SDK's runtime singleton (not served here): web view helper, service looper and error reporter.
package app.adruntime;

import android.os.Looper;
import android.util.Log;

import java.util.function.Supplier;

import admob.WebViewHelper;

/** Shared pieces of the ads runtime. */
public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final WebViewHelper webViewHelper = new WebViewHelper();
    /** Looper the SDK's service clients run on. */
    public final Supplier<Looper> services = Looper::getMainLooper;
    public final Reporter errorReporter = new Reporter();

    /** Logs SDK errors; nothing is uploaded. */
    public static final class Reporter {
        public void report(String origin, Throwable error) {
            Log.w("Ads", origin, error);
        }
    }
}
