/*
 * Step interpolation: any fraction below 1 maps to 0, and 1 or above maps to 1, so 0.99 gives 0.
 */
package app.ui;

public final class ThresholdInterpolator implements ContextKey {
    public static final ThresholdInterpolator INSTANCE = new ThresholdInterpolator();

    @Override
    public final float interpolate(float f) {
        return f < 1.0f ? 0.0f : 1.0f;
    }
}
