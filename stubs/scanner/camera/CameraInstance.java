// Stand-in for the embedded scanner library's camera preview (renamed copy): preview size, framing rectangle and state listeners.
package scanner.camera;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/** The preview: its size, the framing rectangle inside it (10% margin) and its listeners. */
public class CameraInstance {
    public final List<ScannerCallback> callbacks = new ArrayList<>();
    public PreviewSize previewSize;
    private Rect framingRect;

    public void configureTransform() {
        if (previewSize == null) {
            framingRect = null;
            return;
        }
        int mx = previewSize.width / 10;
        int my = previewSize.height / 10;
        framingRect = new Rect(mx, my, previewSize.width - mx, previewSize.height - my);
        for (ScannerCallback c : new ArrayList<>(callbacks)) {
            c.dispatchUpdate();
        }
    }

    public Rect getFramingRect() {
        return framingRect;
    }

    public PreviewSize getPreviewSize() {
        return previewSize;
    }
}
