/*
 * Thin wrappers that forward to Canvas: two draw a nine-patch into an integer or float rectangle,
 * and one draws positioned glyphs with a font.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;

public abstract class CanvasDrawUtils {
    public static final void drawNinePatchRect(Canvas canvas, NinePatch patch, Paint paint, Rect rect) {
        canvas.drawPatch(patch, rect, paint);
    }

    public static final void drawNinePatchRectF(Canvas canvas, NinePatch patch, Paint paint, RectF rect) {
        canvas.drawPatch(patch, rect, paint);
    }

    /**
     * Arguments are reordered for Canvas.drawGlyphs, which takes the glyph IDs and their offset
     * before the positions and their offset, then the count, font and paint.
     */
    public static final void drawGlyphs(Canvas canvas, Paint paint, Font font, float[] positions, int[] glyphIds, int glyphIdOffset,
            int positionOffset, int glyphCount) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }
}
