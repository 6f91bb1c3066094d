/*
 * Draws a Drawable inline with text, shifted by margins and placed vertically by an alignment
 * mode. measureDrawable caches width and height from the drawable's current bounds. getSize
 * re-measures, widens the line's font metrics to fit and returns the width, while draw moves the
 * canvas to the computed top and draws. A DrawableRectItem instance takes its own path in both,
 * choosing line or font extents by offsetY and adding margin room by offsetX.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public class DrawableReplacementSpan extends ReplacementSpan {
    public int height;
    public int width;
    public Rect bounds;
    /**
     * Reused by every draw call to receive the paint's metrics instead of allocating new ones.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final Drawable drawable;
    public final int alignment;
    public final Rect margins;

    public DrawableReplacementSpan(Rect rect, Drawable drawable, int alignment) {
        this.drawable = drawable;
        this.alignment = alignment;
        // Must be set before measureDrawable, which reads the margins.
        this.margins = rect;
        measureDrawable();
    }

    /**
     * Only ever grows the metrics: ascent and top take top when it lies higher (more negative),
     * and descent and bottom take bottom when it lies lower.
     */
    public static final void expandMetrics(Paint.FontMetricsInt fontMetricsInt, int top,
            int bottom) {
        if (top < fontMetricsInt.ascent) {
            fontMetricsInt.ascent = top;
        }
        if (top < fontMetricsInt.top) {
            fontMetricsInt.top = top;
        }
        if (bottom > fontMetricsInt.descent) {
            fontMetricsInt.descent = bottom;
        }
        if (bottom > fontMetricsInt.bottom) {
            fontMetricsInt.bottom = bottom;
        }
    }

    /**
     * Returns the drawable's top edge relative to the baseline. Alignment 0 puts the drawable plus
     * bottom margin at descent, alignment 2 centres it between ascent and descent with margins,
     * and any other value puts it on the baseline. For alignment 2 with ascent -20, descent 5,
     * margins 2/2 and height 10, the result is -20+(27+2-10)/2-2 = -13.
     */
    public final int computeBaseline(int ascent, int descent) {
        if (this.alignment != 0) {
            int top;
            int bottomMargin;
            if (this.alignment != 2) {
                top = -this.height;
                bottomMargin = this.margins.bottom;
            } else {
                int available = descent - ascent + this.margins.top;
                bottomMargin = this.margins.bottom;
                top = ascent + (available + bottomMargin - this.height) / 2;
            }
            return top - bottomMargin;
        }
        return descent - this.height - this.margins.bottom;
    }

    public final void measureDrawable() {
        Rect bounds = this.drawable.getBounds();
        this.bounds = bounds;
        this.width = bounds.width() + this.margins.left + this.margins.right;
        // Unlike width, height leaves out the margins; computeBaseline and getSize apply the
        // vertical ones.
        this.height = this.bounds.height();
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int baselineOffset;
        paint.getFontMetricsInt(this.fontMetrics);
        int ascent = this.fontMetrics.ascent;
        int descent = this.fontMetrics.descent;
        if (this instanceof DrawableRectItem) {
            DrawableRectItem drawableRectItem = (DrawableRectItem) this;
            // Unless offsetY is 1, the line's top and bottom, made relative to baseline y, replace
            // the font's ascent and descent: top 100, y 130, bottom 140 give -30 and 10.
            if (drawableRectItem.offsetY != 1) {
                ascent = top - y;
                descent = bottom - y;
            }
            baselineOffset = drawableRectItem.computeBaseline(ascent, descent);
        } else {
            baselineOffset = computeBaseline(this.fontMetrics.ascent, this.fontMetrics.descent);
        }
        int drawTop = y + baselineOffset;
        float left = x + this.margins.left;
        // Translating back afterwards leaves the canvas as the caller passed it; the drawable
        // draws within its own bounds from that origin.
        canvas.translate(left, drawTop);
        this.drawable.draw(canvas);
        canvas.translate(-left, -drawTop);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Re-measured on each call so a change to the drawable's bounds shows up in the next
        // layout.
        measureDrawable();
        if (fontMetricsInt != null) {
            if (this instanceof DrawableRectItem) {
                DrawableRectItem drawableRectItem = (DrawableRectItem) this;
                int offsetY = drawableRectItem.offsetY;
                int ascent;
                int descent;
                if (offsetY == 1) {
                    ascent = fontMetricsInt.ascent;
                    descent = fontMetricsInt.descent;
                } else {
                    ascent = fontMetricsInt.top;
                    descent = fontMetricsInt.bottom;
                }
                int baselineOffset = drawableRectItem.computeBaseline(ascent, descent);
                // baseline holds the drawable's bottom edge and top its margin-padded top edge.
                int baseline = drawableRectItem.height + baselineOffset;
                int offsetX = drawableRectItem.offsetX;
                Rect rect = drawableRectItem.margins;
                int top = baselineOffset - rect.top;
                // offsetX 2 also reserves the bottom margin, and with offsetY 0 adds half of the
                // absolute bottom above and below: a bottom of 8 widens each side by 4.
                if (offsetX == 2) {
                    baseline += rect.bottom;
                    if (offsetY == 0) {
                        int half = Math.abs(fontMetricsInt.bottom) / 2;
                        top -= half;
                        baseline += half;
                    }
                }
                expandMetrics(fontMetricsInt, top, baseline);
                return drawableRectItem.width;
            }
            int baselineOffset = computeBaseline(fontMetricsInt.ascent, fontMetricsInt.descent);
            int bottom = this.height + baselineOffset;
            Rect rect = this.margins;
            // The bottom margin counts only for alignment 2. With alignment 0, ascent -20, descent
            // 5, height 10 and margins 1 top and 3 bottom, the offset is -8, giving -9 and 2, so
            // ascent and descent stay unchanged.
            expandMetrics(fontMetricsInt, baselineOffset - rect.top, this.alignment == 2 ? bottom + rect.bottom : bottom);
        }
        return this.width;
    }
}
