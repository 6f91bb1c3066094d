/*
 * Maps a percentage to a shadow offset point of at least (2, 2).
 */
package app.ui;

import android.graphics.PointF;

public abstract class ShadowOffsets {
    public static final PointF offsetFor(float f) {
        float abs = Math.abs(f);
        float fraction = 0.0f;
        // Negative, infinite and NaN input give fraction 0 and so (2, 2); 50 gives ceil(6.2)+2 and
        // ceil(6.96)+2, that is (9, 9).
        if (abs <= Float.MAX_VALUE) {
            fraction = f < 0.0f ? 0.0f : f / 100.0f;
        }
        return RenderUtils.createPointF(((float) Math.ceil(fraction * 12.4f)) + 2.0f, ((float) Math.ceil(fraction * 13.92f)) + 2.0f);
    }
}
