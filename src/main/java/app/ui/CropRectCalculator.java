package app.ui;

import android.graphics.RectF;

public abstract class CropRectCalculator {
    /**
     * Builds a centered crop in unit coordinates. With f 1 and f2 2 it keeps full width and spans
     * 0.25 to 0.75 vertically. An f2 of zero, or equal values, give the full unit rect.
     */
    public static final void calculateCropRect(float f, float f2) {
        if (f2 != 0.0f) {
            if (f < f2) {
                float f3 = (f / f2) / 2.0f;
                new RectF(0.0f, 0.5f - f3, 1.0f, f3 + 0.5f);
                return;
            }
            if (f > f2) {
                float f4 = (f2 / f) / 2.0f;
                new RectF(0.5f - f4, 0.0f, f4 + 0.5f, 1.0f);
                return;
            }
        }
        new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    }
}
