/*
 * Abstract base holding an animation's start, end and current values, its spec, interpolator,
 * timing bounds and optional repeat count.
 */
package app.ui;

public abstract class TransitionState {
    public long startValue;
    public VariantContext animationSpec;
    public IntPair interpolator;
    public long endValue;
    public long currentValue;
    public long startTime;
    public long endTime;
    public Integer repeatCount;
}
