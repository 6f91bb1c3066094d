/*
 * Reads and writes an android PointF as two JSON floats.
 */
package app.ui;

import android.graphics.PointF;

public abstract class PointJsonCodec {
    /**
     * Reads x then y, calling advance before each value and once after, three advances in all.
     */
    public static final PointF readPoint(final JsonParser2 p) {
        p.advance();
        final float nextFloat = p.nextFloat();
        p.advance();
        final float nextFloat2 = p.nextFloat();
        p.advance();
        return RenderUtils.createPointF(nextFloat, nextFloat2);
    }

    public static final void writePoint(final PointF pointF, final JsonWriter3 jsonWriter3, final String s) {
        ViewHelpers.writePointJson(pointF, jsonWriter3, s);
    }
}
