// Stand-in for an SDK file callback: told when a file is ready.
package filecallbacks;

import java.io.File;

/** Receives a ready file. */
public interface FileReadyCallback {
    void onFileReady(File file);
}
