/*
 * Custom view group that draws a scanner overlay: a transparent square window with accent-coloured
 * corner brackets, and a red line sweeping up and down inside it. The constructor fixes the frame
 * size from the screen width. onSizeChanged positions the frame and resets the line, and each
 * onDraw moves the line one step and calls invalidate to schedule the next frame.
 */
package com.galrifen.code.scanner.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.galrifen.code.scanner.R;

import app.util.Checks;

public class ScannerOverlayView extends ViewGroup {

    public final int frameWidthDp;
    public final int frameHeightDp;
    public final int strokeColor;
    public final int strokeWidth;
    public final int scanStep;

    public boolean scanningDown;
    public float originX, originY;
    public float scanLineY;

    public ScannerOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Checks.checkNotNull(context, "context");
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        float xdpi = getResources().getDisplayMetrics().xdpi;
        // Density here is physical pixels per inch divided by 160, not the display's logical
        // density; dpToPx uses the same ratio.
        float density = xdpi / DisplayMetrics.DENSITY_DEFAULT;

        // Integer division runs before the float division. For 1080 pixels at 480 xdpi, 2160/3 =
        // 720, then 720/3.0 = 240, so the frame is 240 units wide and 240 high.
        frameWidthDp = Math.round(2 * widthPixels / 3 / density);
        frameHeightDp = frameWidthDp;

        strokeColor = Color.RED;
        strokeWidth = 2;

        scanStep = 3;
    }

    public final int dpToPx(int dp) {
        float xdpi = getResources().getDisplayMetrics().xdpi;
        float density = xdpi / DisplayMetrics.DENSITY_DEFAULT;
        return Math.round(dp * density);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Integer arithmetic centres the frame horizontally and puts a third of the spare height
        // above it; a 720-pixel frame on a 1080x1920 view gets origin (180, 400). The scan line
        // restarts at the frame top.
        originX = (w - dpToPx(frameWidthDp)) / 2;
        originY = (h - dpToPx(frameHeightDp)) / 3;
        scanLineY = originY;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint eraser = new Paint();
        eraser.setAntiAlias(true);
        // CLEAR zeroes every pixel it paints, so the zero-radius rectangle cuts a transparent
        // window through the overlay.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        RectF frame = new RectF(originX, originY, originX + dpToPx(frameWidthDp), originY + dpToPx(frameHeightDp));
        canvas.drawRoundRect(frame, 0, 0, eraser);

        final Paint frameCorner = new Paint();
        frameCorner.setStyle(Paint.Style.STROKE);
        frameCorner.setStrokeWidth(5);
        frameCorner.setColor(ContextCompat.getColor(getContext(), R.color.material_theme_accent));
        frameCorner.setStrokeJoin(Paint.Join.MITER);

        float left = originX;
        float top = originY;
        float right = originX + dpToPx(frameWidthDp);
        float bottom = originY + dpToPx(frameHeightDp);

        Path frameCornerPath = new Path();
        // Each corner gets two 90-pixel strokes in raw pixels, not dp, so bracket size does not
        // follow the frame size.
        frameCornerPath.moveTo(left, top + 90);
        frameCornerPath.lineTo(left, top);
        frameCornerPath.lineTo(left + 90, top);
        frameCornerPath.moveTo(right - 90, top);
        frameCornerPath.lineTo(right, top);
        frameCornerPath.lineTo(right, top + 90);

        frameCornerPath.moveTo(left, bottom - 90);
        frameCornerPath.lineTo(left, bottom);
        frameCornerPath.lineTo(left + 90, bottom);
        frameCornerPath.moveTo(right - 90, bottom);
        frameCornerPath.lineTo(right, bottom);
        frameCornerPath.lineTo(right, bottom - 90);

        canvas.drawPath(frameCornerPath, frameCorner);

        Paint scanLinePaint = new Paint();
        scanLinePaint.setColor(strokeColor);
        scanLinePaint.setStrokeWidth(strokeWidth);

        // Turn the scan line around near the bottom edge and just below the top edge.
        if (scanLineY >= originY + dpToPx(frameHeightDp) + scanStep - (scanStep + strokeWidth)) {
            // The test reduces to scanLineY >= bottom - strokeWidth, and scanningDown true makes
            // the line step upward. The top test uses exact equality, which holds because the line
            // only sits at originY plus a multiple of 3. A 720-pixel frame makes it run from
            // originY+3 to originY+720.
            scanningDown = true;
        } else if (scanLineY == originY + scanStep) {
            scanningDown = false;
        }

        if (scanningDown) {
            scanLineY -= scanStep;
        } else {
            scanLineY += scanStep;
        }

        // The line is inset strokeWidth + 3 = 5 pixels from each side of the frame.
        canvas.drawLine(originX + (strokeWidth + 3),
                scanLineY,
                originX + dpToPx(frameWidthDp) - (strokeWidth + 3),
                scanLineY,
                scanLinePaint);

        // Invalidating inside onDraw requests another draw, so the line keeps advancing 3 pixels
        // per frame.
        invalidate();
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }
}
