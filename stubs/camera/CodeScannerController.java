// Stand-in for the code-scanner library's CodeScanner (com.budiyev code-scanner, not served here): decodes the view's frame or the camera setting's image with zxing core; no frame or no code in it, nothing delivered.
package camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.common.BackgroundExecutor;
import app.scanner.BarcodeResultListener;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

/** Scanner driven by the scanner fragments: camera, focus, flash, zoom, formats and callbacks. */
public class CodeScannerController {
    public final FragmentActivity activity;
    public final CodeScannerView view;
    /** Scan mode: 0 single, 1 continuous, 2 preview only. */
    public int G;
    /** Touch focus. */
    public boolean x;
    /** Error callback (camera errors; a still frame brings none): an io.reactivex Consumer of the Throwable. */
    public Object o;
    public boolean flashEnabled;
    public int zoom;
    /** Camera: -1 back, -2 front. */
    public int camera = -1;
    /** Auto focus mode: 1 continuous, 2 safe. */
    public int autoFocusMode;
    public boolean autoFocusEnabled;
    public List<BarcodeFormat> formats = new ArrayList<>();
    public volatile boolean previewActive;
    private BarcodeResultListener callback;
    private final Handler main = new Handler(Looper.getMainLooper());

    public CodeScannerController(FragmentActivity activity, CodeScannerView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Releases the scanner; nothing more is delivered. */
    public void a() {
        previewActive = false;
    }

    public void d(boolean enabled) {
        autoFocusEnabled = enabled;
    }

    public void f(int mode) {
        autoFocusMode = mode;
    }

    public void g(int cameraId) {
        camera = cameraId;
    }

    public void h(BarcodeResultListener listener) {
        callback = listener;
    }

    public void i(boolean enabled) {
        setFlashEnabled(enabled);
    }

    public void k(List<?> list) {
        List<BarcodeFormat> chosen = new ArrayList<>();
        for (Object e : list) {
            if (e instanceof BarcodeFormat) {
                chosen.add((BarcodeFormat) e);
            } else {
                try {
                    chosen.add(BarcodeFormat.valueOf(String.valueOf(e)));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        formats = chosen;
    }

    /** Starts the preview: the current frame, if any, is decoded and its result delivered on the main thread. */
    public void m() {
        previewActive = true;
        deliver();
    }

    /** Hands in a frame; a started scanner decodes it at once. */
    public void feed(Bitmap bitmap) {
        view.setFrame(bitmap);
        deliver();
    }

    private void deliver() {
        Bitmap frame = view.frame != null ? view.frame : ScanCameraSource.settingFrame();
        if (!previewActive || frame == null || G == 2) {
            return;
        }
        List<BarcodeFormat> wanted = formats;
        BackgroundExecutor.INSTANCE.execute(() -> {
            Result result = BarhopperV2.decode(frame, wanted);
            main.post(() -> {
                if (!previewActive) {
                    return;
                }
                if (result != null && callback != null) {
                    callback.onBarcodeResult(result);
                }
            });
        });
    }

    /**
     * This stub only records the flag; the library's CodeScanner also switches the camera torch on
     * or off while a camera is open.
     */
    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }

    /**
     * This stub only stores the value; the library's CodeScanner also applies the zoom to the open
     * camera.
     */
    public void setZoom(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Zoom value must be greater than or equal to zero");
        }
        zoom = value;
    }
}
