// Stand-in for the crop view library (not served): shows the image of a Uri, keeps the crop aspect (y:z) and output size (A x B), rotates, and gives the cropped bitmap.
package com.oginotihiro.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** An image view with a movable crop frame. */
public class CropView extends ImageView {
    /** Source image. */
    public Uri x;
    /** Aspect of the crop frame, width to height (0 for the whole image). */
    public int y;
    public int z;
    /** Largest output width and height (0 for no limit). */
    public int A;
    public int B;

    private Bitmap bitmap;
    /** Crop frame in bitmap coordinates. */
    private final RectF crop = new RectF();
    private final Matrix toView = new Matrix();
    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        shade.setColor(0x99000000);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(0xFFFFFFFF);
        frame.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Loads the image of x and frames its centre; nothing happens without a Uri or when it cannot be read. */
    public void f(Context context) {
        if (x == null) {
            return;
        }
        Bitmap loaded = null;
        try (InputStream in = context.getContentResolver().openInputStream(x)) {
            loaded = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            loaded = null;
        }
        if (loaded != null) {
            setBitmap(loaded);
        }
    }

    /** Turns the image by a multiple of 90 degrees and frames it again. */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** The part of the image inside the frame, scaled down to fit A x B; null without an image. */
    public Bitmap getOutput() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int w = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(crop.width())));
        int h = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(crop.height())));
        Bitmap out = Bitmap.createBitmap(bitmap, left, top, w, h);
        float scale = 1f;
        if (A > 0 && w > A) {
            scale = A / (float) w;
        }
        if (B > 0 && h * scale > B) {
            scale = B / (float) h;
        }
        if (scale < 1f) {
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        }
        return out;
    }

    private void setBitmap(Bitmap b) {
        bitmap = b;
        float bw = b.getWidth();
        float bh = b.getHeight();
        float cw = bw;
        float ch = bh;
        if (y > 0 && z > 0) {
            if (bw * z > bh * y) {
                cw = bh * y / z;
            } else {
                ch = bw * z / y;
            }
        }
        crop.set((bw - cw) / 2, (bh - ch) / 2, (bw + cw) / 2, (bh + ch) / 2);
        setImageBitmap(b);
        fit();
    }

    private void fit() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float s = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        toView.setScale(s, s);
        toView.postTranslate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        setImageMatrix(toView);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF r = new RectF();
        toView.mapRect(r, crop);
        canvas.drawRect(0, 0, getWidth(), r.top, shade);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, r.top, r.left, r.bottom, shade);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shade);
        canvas.drawRect(r, frame);
    }

    /** Dragging moves the frame inside the image. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null) {
            return super.onTouchEvent(e);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float[] d = {e.getX() - lastX, e.getY() - lastY};
            Matrix inv = new Matrix();
            toView.invert(inv);
            inv.mapVectors(d);
            float dx = Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, d[0]));
            float dy = Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, d[1]));
            crop.offset(dx, dy);
            invalidate();
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }
}
