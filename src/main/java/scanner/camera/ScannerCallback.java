/*
 * Implements ScanCallback with one class whose behaviour is picked by kind and whose target is
 * cast to match. Kind 0 treats the target as a CameraInstance and forwards each event to every
 * ScannerCallback in its callbacks. Kind 1 treats it as a CaptureHandler: it finishes the activity
 * on close when finishOnClose is set, and shows the camera error message on error. Any other kind
 * reacts only to updates, taking the framing rect and preview size from the ViewfinderView's
 * CameraInstance and redrawing the view. Only kind 0 acts on start and stop.
 */
package scanner.camera;

import android.graphics.Rect;
import android.util.Log;

import com.galrifen.code.scanner.R;

import scanner.camera.ViewfinderView;

import java.util.Iterator;

public final class ScannerCallback implements ScanCallback {
    /**
     * The target must match the kind, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ScannerCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispatchClosed() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Iterator it = ((CameraInstance) obj).callbacks.iterator();
                while (it.hasNext()) {
                    ((ScannerCallback) it.next()).dispatchClosed();
                }
                break;
            case 1:
                CaptureHandler captureHandler = (CaptureHandler) obj;
                // Without finishOnClose, the close is ignored and the activity stays open.
                if (captureHandler.finishOnClose) {
                    Log.d("h", "Camera closed; finishing activity");
                    captureHandler.activity.finish();
                }
                break;
        }
    }

    @Override
    public final void dispatchError(Exception exc) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Iterator it = ((CameraInstance) obj).callbacks.iterator();
                while (it.hasNext()) {
                    ((ScannerCallback) it.next()).dispatchError(exc);
                }
                break;
            case 1:
                CaptureHandler captureHandler = (CaptureHandler) obj;
                // The exception itself is not shown; the user sees only the fixed string resource.
                captureHandler.showMessage(captureHandler.activity.getString(R.string.camera_error_message));
                break;
        }
    }

    @Override
    public final void dispatchStart() {
        if (this.kind != 0) {
            return;
        }
        Iterator it = ((CameraInstance) this.target).callbacks.iterator();
        while (it.hasNext()) {
            ((ScannerCallback) it.next()).dispatchStart();
        }
    }

    @Override
    public final void dispatchStop() {
        if (this.kind != 0) {
            return;
        }
        Iterator it = ((CameraInstance) this.target).callbacks.iterator();
        while (it.hasNext()) {
            ((ScannerCallback) it.next()).dispatchStop();
        }
    }

    @Override
    public final void dispatchUpdate() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Iterator it = ((CameraInstance) obj).callbacks.iterator();
                while (it.hasNext()) {
                    ((ScannerCallback) it.next()).dispatchUpdate();
                }
                break;
            case 1:
                break;
            default:
                ViewfinderView viewfinderView = (ViewfinderView) obj;
                CameraInstance cameraInstance = viewfinderView.i;
                // When there is no camera, or either value is still null, the stored rect and size
                // are kept, but the view is still invalidated and redrawn.
                if (cameraInstance != null) {
                    Rect framingRect = cameraInstance.getFramingRect();
                    PreviewSize previewSize = viewfinderView.i.getPreviewSize();
                    if (framingRect != null && previewSize != null) {
                        viewfinderView.j = framingRect;
                        viewfinderView.k = previewSize;
                    }
                }
                viewfinderView.invalidate();
                break;
        }
    }
}
