/*
 * Sets a Paint's shadow layer from a 14dp blur radius, a 4dp vertical offset and shadowColor,
 * after passing alphaOf(shadowColor) times f to scaleAlpha.
 */
package app.ui;

import android.graphics.Paint;

public abstract class ShadowStyle {

    public static final long shadowColor = ColorValue3.fromArgb(ColorValue3.baseColor);

    public static final void applyShadow(final Paint paint, final Density density, final float f) {
        float blurRadius = density.dpToPx(14.0f);
        float density2 = density.dpToPx(4.0f);
        long col = ShadowStyle.shadowColor;
        long scaledAlpha = ColorValue3.scaleAlpha(ColorValue3.alphaOf(col) * f, col);

        paint.setShadowLayer(blurRadius, 0.0f, density2, AtRestAnimator.toArgb(scaledAlpha));
    }

}
