// Stand-in for the vision SDK's CameraSource (not served here): frames come from the image file named by system property "scanner.camera.image" or a bitmap handed in, none otherwise; the torch goes through an android.hardware.Camera when one opens.
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/** A camera source whose frames are a still image. */
public class ScanCameraSource {
    /** System property naming the image file the camera stand-ins deliver as their frame. */
    public static final String SETTING = "scanner.camera.image";
    /** A frame handed in for every camera stand-in; read before the setting. */
    public static volatile Bitmap image;

    public Context context;
    public int previewWidth;
    public int previewHeight;
    public boolean autoFocus;
    public FrameProcessor frameProcessor;
    public volatile boolean running;
    private volatile Bitmap frame;
    private Camera camera;
    private static Camera shared;

    /** The frame named by the setting or handed in, or null. */
    public static Bitmap settingFrame() {
        if (image != null) {
            return image;
        }
        String path = System.getProperty(SETTING);
        return path == null || path.isEmpty() ? null : BitmapFactory.decodeFile(path);
    }

    /** The process's one camera (for the torch), opened on first use; null when none opens. */
    private static synchronized Camera openCamera() {
        if (shared == null) {
            try {
                shared = Camera.open();
            } catch (RuntimeException e) {
                shared = null;
            }
        }
        return shared;
    }

    public Bitmap currentFrame() {
        return frame != null ? frame : settingFrame();
    }

    /** Starts delivering: the current frame, if any, goes to the frame processor on a worker thread. */
    public ScanCameraSource start(SurfaceHolder holder) throws IOException {
        // The holder is ignored in this stub, and no preview is shown; the vision SDK's
        // CameraSource.start(SurfaceHolder) shows the camera preview on that holder.
        camera = openCamera();
        running = true;
        deliver();
        return this;
    }

    /** Hands in a frame; a started source delivers it at once. */
    public void feed(Bitmap bitmap) {
        frame = bitmap;
        deliver();
    }

    private void deliver() {
        if (running && frameProcessor != null && currentFrame() != null) {
            Thread t = new Thread(frameProcessor, "camera-frames");
            t.setDaemon(true);
            t.start();
        }
    }

    public void stop() {
        running = false;
    }

    /** Stops and lets the camera go. */
    public void release() {
        stop();
        synchronized (ScanCameraSource.class) {
            if (camera != null && camera == shared) {
                shared.release();
                shared = null;
            }
        }
        camera = null;
    }
}
