/*
 * Holds a sample array, where slot 0 is treated separately from slots 1..count. weightedMean
 * blends the two parts half and half.
 */
package app.ui;

public final class RunningStats {
    /**
     * Returns samples[0] when count is 0. Otherwise it returns half of samples[0] plus half the
     * mean of samples[1..count]. For example, samples {4, 2, 6} with count 2 gives 0.5*4 +
     * 0.5*(8/2) = 4. The array must hold at least count + 1 entries.
     */
    public static final double weightedMean(RunningStats runningStats) {
        if (runningStats.count == 0) {
            return runningStats.samples[0];
        }
        double d = 0.0d;
        for (int i = 1; i <= runningStats.count; i++) {
            d += runningStats.samples[i];
        }
        return (d * 0.5d) / ((double) runningStats.count) + (runningStats.samples[0] * 0.5d);
    }

    public double[] samples;
    public PendingMedia trackerState;
    public Tracker minTracker;
    public Tracker maxTracker;
    public int count;
}
