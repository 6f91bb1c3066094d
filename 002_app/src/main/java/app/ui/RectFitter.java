/*
 * Gives an inner rectangle's edges as fractions of the outer rectangle's padding-scaled box,
 * centred on the outer centre.
 */
package app.ui;

public abstract class RectFitter {
    public static final NormalizedBounds computeFitRect(Crop outerRect, Crop innerRect, float padding) {
        SizePair scaledDimensionsByPadding = SizeScaler.scaleSize(outerRect.width, outerRect.height, padding);
        float f = InteropUtils.pairFloatValue(scaledDimensionsByPadding);
        float f2 = InteropHelpers.unboxFloat(scaledDimensionsByPadding);
        // If either scaled side is zero or negative, the method returns the whole unit square.
        if (f <= 0.0f || f2 <= 0.0f) {
            return new NormalizedBounds(0.0f, 0.0f, 1.0f, 1.0f, padding);
        }
        float f3 = outerRect.centerX - (f / 2.0f);
        float f4 = outerRect.centerY - (f2 / 2.0f);
        // With centre (50,50) and a 100 by 100 box, the origin is (0,0), so an inner left of 25
        // maps to 0.25.
        return new NormalizedBounds((innerRect.left - f3) / f, (innerRect.top - f4) / f2, (innerRect.right - f3) / f, (innerRect.bottom - f4) / f2, padding);
    }
}
