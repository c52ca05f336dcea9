// Stand-in for ML Kit's barcode scanner component context (not served here): scanners per options and the executor they run on.
package app.barcode.scanner;

import app.barcode.options.ScannerOptions;
import app.common.BackgroundExecutor;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Gives the scanner for a set of options and the executor for scanning. */
public class ScannerFactory {
    public final Backends backends = new Backends();
    public final Executors executors = new Executors();

    /** One scanner backend per options, made on first use. */
    public static final class Backends {
        private final HashMap<ScannerOptions, ScannerBackend> made = new HashMap<>();

        public synchronized ScannerBackend get(ScannerOptions options) {
            ScannerBackend b = made.get(options);
            if (b == null) {
                b = new ScannerBackend(options);
                made.put(options, b);
            }
            return b;
        }
    }

    /** The executor scans run on. */
    public static final class Executors {
        public final AtomicReference<Executor> supplier = new AtomicReference<>(BackgroundExecutor.INSTANCE);
    }
}
