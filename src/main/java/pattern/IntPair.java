/*
 * Immutable pair of ints with value equality and a compact text form.
 */
package pattern;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) {
            return false;
        }
        IntPair that = (IntPair) o;
        return this.first == that.first && this.second == that.second;
    }

    @Override
    public final int hashCode() {
        // XOR makes (1,2) and (2,1) both hash to 3; equals still tells them apart.
        return this.first ^ this.second;
    }

    @Override
    public final String toString() {
        // Formats as first(second), e.g. 3(4).
        return new StringBuilder().append(this.first).append("(").append(this.second).append(')').toString();
    }
}
