// Stand-in for the renamed copy of zxing core's ChecksumException: error correction could not repair the codewords.
package app.barcode;

/** Thrown when the codewords hold more errors than can be corrected. */
public final class CorrectionFailedException extends Exception {
    private static final CorrectionFailedException INSTANCE = new CorrectionFailedException();

    private CorrectionFailedException() {
        super("error correction failed");
    }

    public static CorrectionFailedException getInstance() {
        return INSTANCE;
    }
}
