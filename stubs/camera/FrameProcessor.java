// Stand-in for the vision SDK's camera frame pump (not served here): takes the camera source's current frame and hands it to the detector.
package camera;

import android.graphics.Bitmap;

import detection.BarcodeScanDetector;

/** Moves frames from the camera source to the detector. */
public class FrameProcessor implements Runnable {
    public final ScanCameraSource source;
    public final BarcodeScanDetector detector;

    public FrameProcessor(ScanCameraSource source, BarcodeScanDetector detector) {
        this.source = source;
        this.detector = detector;
    }

    @Override
    public void run() {
        Bitmap frame = source.currentFrame();
        if (frame != null) {
            detector.receiveFrame(frame);
        }
    }
}
