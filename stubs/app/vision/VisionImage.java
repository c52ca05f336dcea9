// Stand-in for ML Kit's InputImage (not served here): the bitmap to scan.
package app.vision;

import android.graphics.Bitmap;

/** An image handed to a detector. */
public class VisionImage {
    public final Bitmap bitmap;

    public VisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
