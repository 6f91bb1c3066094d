/*
 * Cubic ease-out that returns 1 - (1 - t)^3. For example, 0 maps to 0, 0.5 to 0.875, and 1 to 1.
 */
package app.ui;

public final class EaseOutCubic implements ContextKey {
    public static final EaseOutCubic INSTANCE = new EaseOutCubic();

    @Override
    public final float ease(float fraction) {
        float inv = 1.0f - fraction;
        return 1.0f - inv * inv * inv;
    }
}
