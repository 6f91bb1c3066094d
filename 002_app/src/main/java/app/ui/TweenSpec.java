/*
 * Tween animation spec: after an optional delay, it moves from the initial to the target value
 * over a fixed duration, shaping progress with the easing curve. Durations are stored in
 * nanoseconds, and velocity is estimated from the value change over the last millisecond.
 */
package app.ui;

public final class TweenSpec implements VectorizedSpec {
    public final int durationMillis;
    public final ContextKey easing;
    public final long durationNanos;
    public final long delayNanos;

    public TweenSpec() {
        // The default is a 300 ms tween with no delay, using AnimationSpecs.defaultEasing.
        this(AnimationSpecs.defaultEasing, 300, 0);
    }

    public TweenSpec(ContextKey easing, int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // The long literal makes the multiplication run in long, so large millisecond values
        // cannot overflow int.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float getVelocityAtEnd(float initialValue, float targetValue, float initialVelocity) {
        return getVelocityFromNanos(initialValue, targetValue, initialVelocity, this.delayNanos + this.durationNanos);
    }

    @Override
    public final float getValueFromNanos(float initialValue, float targetValue, float initialVelocity, long playTime) {
        long elapsed = playTime - this.delayNanos;
        long duration = this.durationNanos;
        // Play time is clamped to the active window. For a 300 ms tween with a 100 ms delay, a
        // play time of 250 ms gives elapsed 150 ms and fraction 0.5 before easing.
        if (elapsed < 0) {
            elapsed = 0;
        }
        if (elapsed > duration) {
            elapsed = duration;
        }
        // A zero duration jumps straight to the end value instead of dividing by zero.
        float fraction = this.durationMillis == 0 ? 1.0f : (float) elapsed / duration;
        float eased = this.easing.transform(fraction);
        return (initialValue * (1.0f - eased)) + (targetValue * eased);
    }

    @Override
    public final float getVelocityFromNanos(float initialValue, float targetValue, float initialVelocity, long playTime) {
        long elapsed = playTime - this.delayNanos;
        long clamped = this.durationNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        if (elapsed <= clamped) {
            clamped = elapsed;
        }
        if (clamped == 0) {
            return initialVelocity;
        }
        // The value change over the last millisecond, times 1000, gives units per second.
        return (getValueFromNanos(initialValue, targetValue, initialVelocity, clamped + this.delayNanos) - getValueFromNanos(initialValue, targetValue, initialVelocity, clamped + this.delayNanos - 1000000)) * 1000.0f;
    }

    @Override
    public final VectorizedAnimation vectorize(AnimationSpec4 animationSpec) {
        return new VectorizedWrapper(new TweenSpecProvider(this));
    }
}
