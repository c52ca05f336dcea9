// Stand-in for the renamed copy of zxing core's white-rectangle corner finder (used by the app's DataMatrixReader): hands on to zxing's WhiteRectangleDetector.
package com.google.android.gms.internal.ads;

import barcode.ResultPoint;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/** Finds the four corners of the dark region around the image centre. */
public class U_2 {
    private final BitMatrix image;

    public U_2(BitMatrix image) {
        this.image = image;
    }

    public ResultPoint[] b() throws NotFoundException {
        com.google.zxing.ResultPoint[] found = new WhiteRectangleDetector(image).detect();
        ResultPoint[] points = new ResultPoint[found.length];
        for (int i = 0; i < found.length; i++) {
            points[i] = new ResultPoint(found[i].getX(), found[i].getY());
        }
        return points;
    }
}
