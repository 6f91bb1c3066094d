/*
 * Float helpers for drawing: a non-negative offset from a scale factor and an advance, and a
 * packed ARGB color with its alpha byte scaled.
 */
package app.ui;

public abstract class AlphaMath {
    public static final float computeScaledOffset(Float scaleFactor, float advance) {
        // Negative products are clamped to 0.
        float offset = advance * (CanvasDrawUtils2.floatOrOne(scaleFactor) - 1.0f);
        return offset < 0.0f ? 0.0f : offset;
    }

    /**
     * Only the top alpha byte is replaced, and the low 24 color bits are kept; a null scale
     * returns the color unchanged.
     */
    public static final int applyAlpha(Float alphaScale, int argb) {
        return alphaScale != null ? (argb & 0xFFFFFF) | (ViewMathUtils.roundedMul(argb >>> 24, CoerceKt.coerceToUnitFloat(alphaScale.floatValue())) << 24) : argb;
    }
}
