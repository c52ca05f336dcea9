/*
 * Adjusts module counts by the largest or smallest weight and checks a four-bucket count set
 * against a finder ratio, alongside fixed-size count arrays.
 */
package pattern;

import W2.n_2;

public abstract class FinderPatternScanner extends n_2 {
    public final int[] patternCounts = new int[4];
    public final int[] bucketCounts = new int[8];
    public final float[] leftCounts = new float[4];
    /**
     * Sized as half of bucketCounts, so rightCounts and scores hold four entries each.
     */
    public final int[] rightCounts = new int[(bucketCounts.length / 2)];
    public final int[] scores = new int[(bucketCounts.length / 2)];
    public final float[] weights = new float[4];

    /**
     * Only the first array.length weights are scanned and ties keep the lowest index; decrementMin
     * lowers that entry by one, and incrementMax raises its pick the same way.
     */
    public static void decrementMin(float[] weights, int[] array) {
        int index = 0;
        float min = weights[0];
        for (int i = 1; i < array.length; i++) {
            if (weights[i] < min) {
                min = weights[i];
                index = i;
            }
        }
        array[index] = array[index] - 1;
    }

    public static void incrementMax(float[] weights, int[] array) {
        int index = 0;
        float max = weights[0];
        for (int i = 1; i < array.length; i++) {
            if (weights[i] > max) {
                max = weights[i];
                index = i;
            }
        }
        array[index] = array[index] + 1;
    }

    public static boolean isFinderRatio(int[] buckets) {
        // Example: {10,10,3,2} totals 25, the ratio 20/25 = 0.8 is in range, and max 10 < min 2 ×
        // 10 = 20, so true; an all-zero set gives NaN and returns false.
        int totalModules = buckets[0] + buckets[1] + buckets[2] + buckets[3];
        float finderRatio = ((float) (buckets[0] + buckets[1])) / ((float) totalModules);
        if (!(finderRatio >= 0.7916667f && finderRatio <= 0.89285713f)) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < buckets.length; i++) {
            if (buckets[i] > max) {
                max = buckets[i];
            }
            if (buckets[i] < min) {
                min = buckets[i];
            }
        }
        return max < min * 10;
    }
}
