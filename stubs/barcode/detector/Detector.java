// Stand-in for the renamed copy of zxing core's Data Matrix detector helpers: corner finder, transition counts and point shifts over a zxing BitMatrix.
package barcode.detector;

import barcode.ResultPoint;

import com.google.android.gms.internal.ads.U_2;
import com.google.zxing.common.BitMatrix;

/** Geometry helpers the app's DataMatrixReader uses to locate a symbol. */
public class Detector {
    public final BitMatrix image;
    public final U_2 cornerFinder;

    public Detector(BitMatrix image, int unused) {
        this.image = image;
        this.cornerFinder = new U_2(image);
    }

    /** The point moved from point towards to by 1/(div+1) of the way. */
    public static ResultPoint extendLine(ResultPoint point, ResultPoint to, int div) {
        float x = (to.x - point.x) / (div + 1);
        float y = (to.y - point.y) / (div + 1);
        return new ResultPoint(point.x + x, point.y + y);
    }

    /** The point moved one pixel away from (fromX, fromY) on each axis. */
    public static ResultPoint moveAway(ResultPoint point, float fromX, float fromY) {
        float x = point.x < fromX ? point.x - 1 : point.x + 1;
        float y = point.y < fromY ? point.y - 1 : point.y + 1;
        return new ResultPoint(x, y);
    }

    public boolean isInside(ResultPoint p) {
        return p.x >= 0 && p.x < image.getWidth() && p.y > 0 && p.y < image.getHeight();
    }

    /** Number of black/white transitions on the line between the two points. */
    public int distance(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = Math.min(image.getHeight() - 1, (int) to.y);
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int t = fromX; fromX = fromY; fromY = t;
            t = toX; toX = toY; toY = t;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return transitions;
    }
}
