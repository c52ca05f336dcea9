// Stand-in for an SDK file-result callback.
package files;

import java.io.File;

/** Receives the file a worker produced. */
public interface Callback {
    void onResult(File file);
}
