/*
 * Reads a long from valueProvider, passes it to RangeUtil.clamp with minValue and maxValue as
 * bounds, then hands the clamped value with factor to DurationMath.scale and returns the boxed
 * result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClampedDurationTask extends X._6jZ implements Function0 {
    public final long minValue;
    public final long maxValue;
    public final Function0 valueProvider;
    public final float factor;

    public ClampedDurationTask(Function0 valueProvider, float factor, long minValue, long maxValue) {
        super(0);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.valueProvider = valueProvider;
        this.factor = factor;
    }

    @Override
    public final Object invoke() {
        long min = this.minValue;
        long max = this.maxValue;
        // Clamping happens before scaling, so the scaled result is not itself bounded by minValue
        // and maxValue.
        long clamped = RangeUtil.clamp(Numbers.longValue(this.valueProvider), min, max);
        return Boxing.box(DurationMath.scale(this.factor, clamped));
    }
}
