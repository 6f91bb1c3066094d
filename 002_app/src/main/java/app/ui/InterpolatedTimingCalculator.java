/*
 * Estimates a total by splitting a scaled input into ten equal slices and dividing each by the
 * transition's eased value at a sample point. Returns Long.MAX_VALUE as soon as any sampled value
 * is at most 0.01.
 */
package app.ui;

public final class InterpolatedTimingCalculator {
    public static final InterpolatedTimingCalculator instance = new InterpolatedTimingCalculator(0);
    public static final EaseInEaseOutHandler easingCurve = new EaseInEaseOutHandler();

    public InterpolatedTimingCalculator() {
    }

    public final long computeDuration(TimedTransition periodVolume, long totalVolume) {
        // totalVolume * 1000 split into ten slices; e.g. 2 gives slices of 200, and a constant
        // value of 2 would then total 10 * 100 = 1000.
        long duration = totalVolume * 1000L / 10L;
        long total = 0L;
        int i = 0;
        // sums the ten slices, each scaled by the eased value at its sample point
        do {
            long sliceStart = i * duration;
            i++;
            long samplePoint = LongMath.normalize(sliceStart + i * duration);
            long span = (periodVolume.end.time - periodVolume.start.time) * 1000L;
            float valueAt = InterpolatedTimingCalculator.interpolateValue(periodVolume, span == 0L ? 0.0F : (float) samplePoint / span);
            if (!(valueAt > 0.01F)) {
                total = Long.MAX_VALUE;
                return total;
            }
            total += (long) (duration / valueAt);
        } while (i < 10);
        return total;
    }

    public static final float interpolateValue(TimedTransition periodVolume, float duration) {
        float eased = InterpolatedTimingCalculator.easingCurve.interpolate(periodVolume.easing, duration);
        float start = periodVolume.start.value;
        // Linear blend from start.value to end.value by the eased fraction.
        return start + (periodVolume.end.value - start) * eased;
    }

    public InterpolatedTimingCalculator(int i) {
    }
}
