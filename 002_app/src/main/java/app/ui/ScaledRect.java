/*
 * Builds a rectangle whose four edges are doubles multiplied by one float scale and narrowed to
 * float.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ScaledRect {
    public float bottom;
    public float left;
    public float right;
    public float top;

    public static final float scaleToFloat(double d, float f) {
        float f2 = (float) (d * f);
        // Any product that is zero, negative, NaN or infinite becomes 0; for example 2.5 scaled by
        // 2 gives 5.0, while -1 scaled by 2 gives 0.
        if (Math.abs(f2) <= Float.MAX_VALUE && f2 > 0.0f) {
            return f2;
        }
        return 0.0f;
    }

    public static final ScaledRect ofScaled(double d, double d2, double d3, double d4, float f) {
        float f2 = scaleToFloat(d, f);
        float f3 = scaleToFloat(d2, f);
        float f4 = scaleToFloat(d3, f);
        float fScaleToFloat = scaleToFloat(d4, f);
        ScaledRect scaledRect = new ScaledRect();
        scaledRect.left = f2;
        scaledRect.top = f3;
        scaledRect.right = f4;
        scaledRect.bottom = fScaleToFloat;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return scaledRect;
    }
}
