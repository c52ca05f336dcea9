/*
 * Pairs a decoded barcode with a point; its string form is the decoded text.
 */
package scanner.camera;

import barcode.DecodedResult;

public final class ScanResult {
    public DecodedResult item;
    public ScanPoint point;

    @Override
    public final String toString() {
        return this.item.text;
    }
}
