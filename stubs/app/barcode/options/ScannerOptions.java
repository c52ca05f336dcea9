// Stand-in for ML Kit's BarcodeScannerOptions (not served here): the formats a scanner looks for.
package app.barcode.options;

/** Scanner options: a vision/ML Kit format mask, 0 for all formats. */
public class ScannerOptions {
    public final int formats;

    public ScannerOptions(int formats) {
        this.formats = formats;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScannerOptions && ((ScannerOptions) o).formats == formats;
    }

    @Override
    public int hashCode() {
        return formats;
    }
}
