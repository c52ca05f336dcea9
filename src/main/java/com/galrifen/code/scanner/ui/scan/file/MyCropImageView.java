/*
 * Image view that remembers the last bitmap given to it, so getCroppedBitmap can return it and
 * rotate can build a turned copy from it. rotate sets the new image through setImageBitmap, which
 * also updates the stored bitmap, then runs onImageChanged so its owner can read the new image.
 */
package com.galrifen.code.scanner.ui.scan.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the picked image; it can be turned by quarter turns and gives the image as it is shown.
 */
public class MyCropImageView extends AppCompatImageView {
    private Bitmap bitmap;
    public Runnable onImageChanged;

    public MyCropImageView(Context context) {
        super(context);
    }

    public MyCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Keeping the reference here makes turns stack: each turn starts from the previous result.
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** The image as shown (after the turns). */
    public Bitmap getCroppedBitmap() {
        return bitmap;
    }

    /** Turns the image: 4 a quarter turn to the left, any other value a quarter turn to the right. */
    public void rotate(int direction) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        // Negative degrees turn counter-clockwise; either way a 400×300 image becomes 300×400.
        m.postRotate(direction == 4 ? -90 : 90);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
        if (onImageChanged != null) onImageChanged.run();
    }
}
