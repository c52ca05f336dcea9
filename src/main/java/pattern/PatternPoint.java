/*
 * Coordinate pair tied to a FinderPattern, counting hits; equality ignores both.
 */
package pattern;

public final class PatternPoint extends IntPair {
    public int hits = 0;
    public final FinderPattern finderPattern;

    public PatternPoint(int x, int y, FinderPattern pattern) {
        super(x, y);
        this.finderPattern = pattern;
    }
}
