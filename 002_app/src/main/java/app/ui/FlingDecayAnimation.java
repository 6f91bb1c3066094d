/*
 * Models a fling that decelerates from its starting velocity. Each method first takes the log
 * decay from FlingParams; from it the duration is exp(logDecay/(decayFactor-1)) seconds and the
 * total travel is friction*deceleration*exp(decayFactor/(decayFactor-1)*logDecay), signed by the
 * velocity. Position and velocity at a given time scale that travel by a lookup in
 * EasingTable.VALUES, indexed by the elapsed fraction of the duration.
 */
package app.ui;

public final class FlingDecayAnimation implements FlingAnimation {
    public final FlingParams decayParams;

    public FlingDecayAnimation(Density density) {
        this.decayParams = new FlingParams(density, FlingConfig.scrollFriction);
    }

    @Override
    public final float getInitialVelocity() {
        return 0.0f;
    }

    @Override
    public final long getDurationNanos(float velocity) {
        // The duration is truncated to whole milliseconds before conversion to nanoseconds.
        // Example: a log decay of 0 gives exp(0)*1000 = 1000 ms, returned as 1,000,000,000 ns.
        return (long) (Math.exp(FlingParams.computeLogDecay(this.decayParams, velocity) / (FlingConstants.decayFactor - 1.0d)) * 1000.0d) * 1000000L;
    }

    @Override
    public final float getTargetPosition(float animationOrigin, float velocity) {
        FlingParams flingParams = this.decayParams;
        double logDecay = FlingParams.computeLogDecay(flingParams, velocity);
        double decay = FlingConstants.decayFactor;
        // Zero velocity gives a signum of 0, so the target equals the origin.
        return animationOrigin + (((float) (flingParams.friction * flingParams.deceleration * Math.exp((decay / (decay - 1.0d)) * logDecay))) * Math.signum(velocity));
    }

    @Override
    public final float getPositionAtTime(float animationOrigin, float velocity, long currentTimeNanos) {
        long millis = currentTimeNanos / 1000000;
        FlingParams flingParams = this.decayParams;
        double logDecay = FlingParams.computeLogDecay(flingParams, velocity);
        double decay = FlingConstants.decayFactor;
        double decayMinusOne = decay - 1.0d;
        float position = (float) (flingParams.friction * flingParams.deceleration * Math.exp((decay / decayMinusOne) * logDecay));
        long duration = (long) (Math.exp(logDecay / decayMinusOne) * 1000.0d);
        // A zero duration counts as already finished, fraction 1.
        float timeFraction = duration > 0 ? ((float) millis) / duration : 1.0f;
        float signedPosition = position * Math.signum(velocity);
        float coerced = CoerceKt.coerceInFloat(timeFraction, 0.0f, 1.0f);
        // Fractions map to buckets of 0.01; inside the branch the index is at most 99, so the
        // table needs at least 101 entries. Example: fraction 0.257 gives index 25 and a value 70%
        // of the way from entry 25 to entry 26. At fraction 1 the index is 100 and the full travel
        // is used.
        int index = (int) (coerced * 100.0f);
        float easing = 1.0f;
        if (index < 100) {
            // Linear interpolation between neighbouring table entries
            float lowerFraction = index / 100.0f;
            int nextIndex = index + 1;
            float[] table = EasingTable.VALUES;
            float lowerValue = table[index];
            easing = ((table[nextIndex] - lowerValue) / ((nextIndex / 100.0f) - lowerFraction) * (coerced - lowerFraction)) + lowerValue;
        }
        return (signedPosition * easing) + animationOrigin;
    }

    @Override
    public final float getVelocityAtTime(float velocity, long currentTimeNanos) {
        long millis = currentTimeNanos / 1000000;
        FlingParams flingParams = this.decayParams;
        double logDecay = FlingParams.computeLogDecay(flingParams, velocity);
        double decay = FlingConstants.decayFactor;
        double decayMinusOne = decay - 1.0d;
        float position = (float) (flingParams.friction * flingParams.deceleration * Math.exp((decay / decayMinusOne) * logDecay));
        long duration = (long) (Math.exp(logDecay / decayMinusOne) * 1000.0d);
        float timeFraction = duration > 0 ? ((float) millis) / duration : 1.0f;
        float signedPosition = Math.signum(velocity) * position;
        float coerced = CoerceKt.coerceInFloat(timeFraction, 0.0f, 1.0f);
        int i = (int) (100.0f * coerced);
        float slope = 0.0f;
        if (i < 100) {
            float lowerFraction = i / 100.0f;
            int nextIndex = i + 1;
            float[] table = EasingTable.VALUES;
            // Slope of the current table segment per unit of fraction; it stays 0 once the
            // fraction reaches 1.
            slope = (table[nextIndex] - table[i]) / ((nextIndex / 100.0f) - lowerFraction);
        }
        // Dividing by the duration in milliseconds and multiplying by 1000 turns the per-fraction
        // slope into units per second.
        return (slope * signedPosition) / duration * 1000.0f;
    }
}
