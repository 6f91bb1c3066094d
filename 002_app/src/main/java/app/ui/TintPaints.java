/*
 * Creates anti-aliased paints (flag 1) in the given colour at half its alpha. An alpha of 255
 * becomes 127 after truncation, with the result passed through clampChannel.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Paint;

public abstract class TintPaints {

    public static final int withAlpha(int color, float factor) {
        return ColorMath.setAlpha(color, ColorChannels.clampChannel((int) (Color.alpha(color) * factor)));
    }

    public static Paint createTintPaint(int color) {
        Paint paint = new Paint(1);
        paint.setColor(withAlpha(color, 0.5f));
        return paint;
    }
}
