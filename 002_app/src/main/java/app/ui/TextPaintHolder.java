/*
 * Holds two blank TextRenderState instances, plus a helper that replaces a state's TextPaint and
 * bounds rectangle when the density differs or a typeface is set.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public final class TextPaintHolder {
    public static final TextPaintHolder INSTANCE = new TextPaintHolder(0);
    public static final TextRenderState BLANK_STATE;
    public static final TextRenderState BLANK_STATE_ALT;

    static {
        TextRenderState state = new TextRenderState(0);
        state.bounds = null;
        state.paint = null;
        state.width = 0;
        state.text = null;
        state.lastText = null;
        BLANK_STATE = state;
        TextRenderState state2 = new TextRenderState(0);
        state2.bounds = null;
        state2.paint = null;
        state2.width = 0;
        state2.text = null;
        state2.lastText = null;
        BLANK_STATE_ALT = state2;
    }

    public TextPaintHolder() {}

    /**
     * Text size is applied only when the paint is rebuilt, so a call that changes only textSize,
     * with the same density and no typeface, keeps the old size. For example, a paint at density 2
     * called with density 3 is replaced by a new anti-aliased, centered paint at density 3.
     */
    public static final void configurePaint(TextRenderState textRenderer, int textSize, int density) {
        Float valueOf;
        TextPaint paint = textRenderer.paint;
        if (paint != null) {
            valueOf = Float.valueOf(paint.density);
        } else {
            valueOf = null;
        }

        // Rebuild the paint when the density differs or a typeface is set.
        if (!RuntimeChecks.isEqualFloat(valueOf, density) || !RuntimeChecks.areEqual(paint != null ? paint.getTypeface() : null, null)) {
            textRenderer.bounds = new Rect();
            TextPaint textPaint = new TextPaint(1);
            textPaint.density = density;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(null);
            textRenderer.paint = textPaint;
        }
    }

    public TextPaintHolder(int i) {}
}
