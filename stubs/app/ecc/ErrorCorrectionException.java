// Stand-in for the renamed copy of zxing core's ReedSolomonException: Reed-Solomon decoding failed.
package app.ecc;

/** Thrown when codewords cannot be corrected. */
public final class ErrorCorrectionException extends Exception {
    public ErrorCorrectionException(String message) {
        super(message);
    }
}
