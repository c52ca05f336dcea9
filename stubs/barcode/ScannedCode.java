// Stand-in for ML Kit's public Barcode wrapper (not served here): holds the decoded code.
package barcode;

import scanning.CodeData;

/** One code found in an image. */
public class ScannedCode {
    public final CodeData source;

    public ScannedCode(CodeData source) {
        this.source = source;
    }
}
