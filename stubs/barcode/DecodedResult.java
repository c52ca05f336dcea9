// Stand-in for the scanner library's decode result (not served here): the zxing result and its text.
package barcode;

import com.google.zxing.Result;

/** A zxing result with its text as a field. */
public class DecodedResult {
    public final Result result;
    public final String text;

    public DecodedResult(Result result) {
        this.result = result;
        this.text = result.getText();
    }
}
