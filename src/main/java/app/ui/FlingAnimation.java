/*
 * Contract for a decaying fling: duration, final position, and position and velocity at an elapsed
 * time in nanoseconds.
 */
package app.ui;

public interface FlingAnimation {
    float getInitialVelocity();

    long getDurationNanos(float velocity);

    float getTargetPosition(float animationOrigin, float velocity);

    float getPositionAtTime(float animationOrigin, float velocity, long currentTimeNanos);

    float getVelocityAtTime(float velocity, long currentTimeNanos);
}
