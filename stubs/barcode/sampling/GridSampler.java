// Stand-in for the renamed copy of zxing core's GridSampler: the static call goes to zxing's GridSampler instance.
package barcode.sampling;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

/** Samples a module grid out of an image through a perspective transform. */
public final class GridSampler {
    private GridSampler() {
    }

    public static BitMatrix sampleGrid(BitMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform) throws NotFoundException {
        return com.google.zxing.common.GridSampler.getInstance().sampleGrid(image, dimensionX, dimensionY, transform);
    }
}
