// Stand-in for the embedded scanner library's camera state callback interface (renamed copy).
package scanner.camera;

/** Told of camera state changes. */
public interface ScanCallback {
    void dispatchStart();

    void dispatchStop();

    void dispatchUpdate();

    void dispatchError(Exception e);

    void dispatchClosed();
}
