// Stand-in for the vision SDK's barcode detector wrapper (not served here): runs the detector on each frame and hands the codes found to its processor.
package detection;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.internal.vision.i1_2;

import scanning.CodeData;

/** Detector with a processor that receives each frame's detections. */
public class BarcodeScanDetector {
    public final Object lock = new Object();
    /** The receiver of detections; used when it implements {@link Processor}. */
    public Object processor;
    public final i1_2 detector;

    public BarcodeScanDetector(i1_2 detector) {
        this.detector = detector;
    }

    /** Detects codes in the frame; a frame with codes goes to the processor. Returns the detections. */
    public SparseArray<CodeData> receiveFrame(Bitmap frame) {
        SparseArray<CodeData> codes = detector.detect(frame);
        Object p;
        synchronized (lock) {
            p = processor;
        }
        // Only frames with codes reach the processor and a missing one is skipped; the vision
        // Detector forwards every frame and throws without a processor.
        if (codes.size() > 0 && p instanceof Processor) {
            ((Processor) p).receiveDetections(codes);
        }
        return codes;
    }

    public void release() {
        Object p;
        synchronized (lock) {
            p = processor;
            processor = null;
        }
        if (p instanceof Processor) {
            ((Processor) p).release();
        }
    }

    /** Receives the codes detected in a frame (vision's Detector.Processor). */
    public interface Processor {
        void receiveDetections(SparseArray<CodeData> detections);

        void release();
    }
}
