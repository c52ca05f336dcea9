// Stand-in for the Kotlin runtime's random source.
package random;

/** Source of random bits. */
public abstract class RandomSource {
    public abstract int nextBits(int bitCount);
}
