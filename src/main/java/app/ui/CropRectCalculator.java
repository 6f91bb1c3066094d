package app.ui;

import android.graphics.RectF;

public abstract class CropRectCalculator {
    /**
     * Builds a centered crop in unit coordinates. With width 1 and height 2 it keeps full width and
     * spans 0.25 to 0.75 vertically. A height of zero, or equal values, give the full unit rect.
     */
    public static final void calculateCropRect(float width, float height) {
        if (height != 0.0f) {
            if (width < height) {
                float halfHeight = (width / height) / 2.0f;
                new RectF(0.0f, 0.5f - halfHeight, 1.0f, halfHeight + 0.5f);
                return;
            }
            if (width > height) {
                float halfWidth = (height / width) / 2.0f;
                new RectF(0.5f - halfWidth, 0.0f, halfWidth + 0.5f, 1.0f);
                return;
            }
        }
        new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    }
}
