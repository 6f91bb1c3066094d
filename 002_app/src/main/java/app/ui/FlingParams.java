/*
 * Holds the friction and a density-scaled deceleration used by the fling decay math.
 */
package app.ui;

public final class FlingParams {
    public final Density density;
    public final float deceleration;
    public final float friction;

    public FlingParams(Density density, float friction) {
        this.friction = friction;
        this.density = density;
        // Deceleration grows linearly with density: density 2 gives about 103,780.
        this.deceleration = (density.getDensityValue() * 386.0878f * 160.0f) * 0.84f;
    }

    public static final double computeLogDecay(FlingParams params, float velocity) {
        // Zero velocity makes the log argument 0, so the result is negative infinity.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / (params.friction * params.deceleration));
    }
}
