/*
 * Fits a box of ratio f/f2, clamped to 0.5625..1.7777778, inside an f3-by-f4 area and returns
 * (width, height). When f2 or f4 is zero or below, the area is returned as is.
 */
package app.ui;

public abstract class AspectRatioFitter {
    public static final Pair2 computeFitSize(float f, float f2, float f3, float f4) {
        Float width;
        if (!(f2 <= 0.0f) && !(f4 <= 0.0f)) {
            float f7 = f3 / f4;
            float coerceIn = CoerceKt.coerceIn(f / f2, 0.5625f, 1.7777778f);
            // Ratio 2 clamps to 1.7777778, which is wider than a 400x400 area, so the result is
            // 400 by 225.
            float fittedWidth = coerceIn >= f7 ? f3 : f4 * coerceIn;
            if (!(coerceIn < f7) && !(coerceIn <= 0.0f)) {
                f4 = f3 / coerceIn;
            }
            width = fittedWidth;
        } else {
            width = f3;
        }
        return ComposerHelpers.newPair(width, f4);
    }
}
