// Stand-in for the vision SDK's barcode detector (not served here): hands each frame to zxing core.
package com.google.android.gms.internal.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.zxing.Result;

import scanning.CodeData;

/** Finds the barcodes in a frame. */
public class i1_2 {
    public final Context context;
    public final J0_2 options;

    public i1_2(Context context, J0_2 options) {
        this.context = context;
        this.options = options;
    }

    /** The codes found in the frame, keyed from 0; empty when there are none. */
    public SparseArray<CodeData> detect(Bitmap frame) {
        SparseArray<CodeData> found = new SparseArray<>();
        Result r = BarhopperV2.decode(frame, BarhopperV2.formats(options.a));
        // At most one code, at key 0; the vision detector returns every barcode found in the
        // frame.
        if (r != null) {
            found.put(0, new CodeData(r));
        }
        return found;
    }
}
