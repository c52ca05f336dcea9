/*
 * Records a finder pattern's index and offsets, with two center points at the start and end of its
 * range on one row.
 */
package pattern;

import I2.p_2;

public final class FinderPattern {
    public final int index;
    public final int[] offsets;
    public final p_2[] centers;

    public FinderPattern(int index, int startRange, int endRange, int row, int[] offsets) {
        this.index = index;
        this.offsets = offsets;
        this.centers = new p_2[]{new p_2((float) startRange, (float) row), new p_2((float) endRange, (float) row)};
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof FinderPattern)) {
            return false;
        }
        // Equality and hashCode use only index, so ranges and offsets are ignored.
        return ((FinderPattern) o).index == this.index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }
}
