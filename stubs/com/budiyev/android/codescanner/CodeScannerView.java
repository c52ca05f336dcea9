// Stand-in for the code-scanner library's preview view (com.budiyev code-scanner, not served here): shows the still frame the scanner reads.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The scanner preview; its frame is a bitmap handed in or the image the camera setting names. */
public class CodeScannerView extends FrameLayout {
    public Bitmap frame;
    private final ImageView preview;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFrame(Bitmap bitmap) {
        frame = bitmap;
        preview.setImageBitmap(bitmap);
    }
}
