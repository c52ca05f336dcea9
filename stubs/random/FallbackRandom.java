// Stand-in for the Kotlin runtime's fallback random: java.util.Random underneath.
package random;

import java.util.Random;

/** Random source backed by java.util.Random. */
public class FallbackRandom extends RandomSource {
    private final Random random = new Random();

    @Override
    public int nextBits(int bitCount) {
        return bitCount == 0 ? 0 : random.nextInt() >>> (32 - bitCount);
    }
}
