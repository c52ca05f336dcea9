// Stand-in for ML Kit's options-to-parcel mapper (not served here).
package app.barcode.scanner;

import app.barcode.options.ScannerOptions;

/** Turns scanner options into their parcelable form. */
public final class OptionsMapper {
    private OptionsMapper() {
    }

    public static BarcodeScannerOptions map(ScannerOptions options) {
        return new BarcodeScannerOptions(options.formats);
    }
}
