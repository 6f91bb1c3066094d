/*
 * Drives one animation frame of a ScrollGesture. invoke eases its first argument with the default
 * easing and writes the interpolated offset, progress, scale and fade into the holder's states. It
 * then passes the drag value to the holder's drag listener.
 */
package app.ui;

import kotlin.Unit;

public final class AnimationFrameLambda extends LambdaBase implements TwoArgFunction {
    public final ScrollGesture $holder;
    public final boolean $isEndState;
    public final boolean $isReversed;
    public final long $startTime;
    public final long $totalDuration;
    public final float $x;
    public final float $y;
    public final float $z;

    public AnimationFrameLambda(ScrollGesture scrollGesture, float f, float f2, float f3, long j, long j2, boolean z, boolean z2) {
        super(2);
        this.$holder = scrollGesture;
        this.$startTime = j;
        this.$totalDuration = j2;
        this.$x = f;
        this.$isReversed = z;
        this.$y = f2;
        this.$isEndState = z2;
        this.$z = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = LambdaArgs.unboxFloat(obj);
        ((Number) obj2).floatValue();
        float easing = AnimationSpecs.DEFAULT_EASING.transform(f);
        ScrollGesture scrollGesture = this.$holder;
        long j = this.$startTime;
        StateWriters.writeLong(scrollGesture.offsetState, OffsetValue.plus(j, OffsetValue.times(easing, OffsetValue.minus(this.$totalDuration, j))));
        float f2 = this.$x;
        float f3 = ComposerHelpers.toFloat(this.$isReversed ? 1 : 0);
        // Progress moves from $x toward 1 when reversed and toward 0 otherwise; with $x 0.4,
        // reversed and easing 0.5, it becomes 0.4 + 0.6 * 0.5 = 0.7.
        scrollGesture.progressState.setFloat(f2 + ((f3 - f2) * easing));
        scrollGesture.scaleState.setFloat(this.$isReversed ? this.$y : (1.0f - easing) * this.$y);
        scrollGesture.fadeState.setFloat(this.$isReversed ? !this.$isEndState ? 1.0f - easing : 1.0f : 1.0f);
        // Drag uses the raw fraction, not the eased one, and the listener receives the value just
        // stored.
        scrollGesture.dragState.setFloat(this.$z * f);
        scrollGesture.dragListener.onDrag(scrollGesture.dragState.getFloat());
        return Unit.INSTANCE;
    }
}
