/*
 * Callback that receives either one scan result or a list of results.
 */
package scanner.camera;

import java.util.List;

public interface ResultListener {
    void onResult(ScanResult result);
    void onResults(List results);
}
