// Stand-in for the ad SDK's signal generator (not served here).
package app.signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Collects signals; its web view initialisation is tracked by attempts and a ready flag. */
public class SignalGenerator {
    public Object eventSink;
    public Object eventParams;
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();

    /** Starts another web view initialisation; without a web view runtime nothing starts. */
    public void initializeWebView() {
    }
}
