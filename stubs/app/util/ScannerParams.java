// Stand-in for ML Kit's scanner creation parameters (not served here).
package app.util;

/** Parameters of a scanner: its format mask. */
public class ScannerParams {
    public final Object options;

    public ScannerParams(int formats) {
        this.options = formats;
    }
}
