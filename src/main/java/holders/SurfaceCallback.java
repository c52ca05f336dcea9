/*
 * Ties the activity's camera source to the life of the preview surface: it starts when the surface
 * is created, stops when the surface is destroyed, and does nothing on resize.
 */
package holders;

import android.content.pm.PackageManager;
import android.view.SurfaceHolder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galrifen.code.scanner.ui.MainScanningActivity;

import java.io.IOException;

/**
 * Starts the camera source on the preview surface once it exists. Without the camera permission
 * it asks for it with request code 201, which MainScanningActivity answers by starting the camera.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final MainScanningActivity activity;
    /**
     * The kind is stored and never read here.
     */
    public final int kind;

    public SurfaceCallback(MainScanningActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            // This returns without starting the camera, so the preview stays empty until the
            // permission answer arrives.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 201);
            return;
        }
        try {
            // An IOException from start is only logged; the surface then has no preview, and
            // surfaceDestroyed still calls stop.
            activity.cameraSource.start(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.cameraSource.stop();
    }
}
