package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a Drawable in place of text and grows the line's font metrics so it fits. Width includes
 * the left and right margins; height is the drawable bounds height alone.
 */
public class DrawableReplacementSpan extends ReplacementSpan {
    public int height;
    public int width;
    public Rect bounds;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final Drawable drawable;
    public final int alignment;
    public final Rect margins;

    public DrawableReplacementSpan(Rect rect, Drawable drawable, int i) {
        this.drawable = drawable;
        this.alignment = i;
        this.margins = rect;
        measureDrawable();
    }

    /**
     * Only ever grows the metrics: ascent and top take i when it lies higher (more negative), and
     * descent and bottom take i3 when it lies lower.
     */
    public static final void expandMetrics(Paint.FontMetricsInt fontMetricsInt, int i, int i3) {
        if (i < fontMetricsInt.ascent) {
            fontMetricsInt.ascent = i;
        }
        if (i < fontMetricsInt.top) {
            fontMetricsInt.top = i;
        }
        if (i3 > fontMetricsInt.descent) {
            fontMetricsInt.descent = i3;
        }
        if (i3 > fontMetricsInt.bottom) {
            fontMetricsInt.bottom = i3;
        }
    }

    /**
     * Returns the drawable's top edge relative to the baseline. Alignment 0 puts the drawable plus
     * bottom margin at i2, alignment 2 centres it between i and i2 with margins, and any other
     * value puts it on the baseline. For alignment 2 with i=-20, i2=5, margins 2/2 and height 10,
     * the result is -20+(27+2-10)/2-2 = -13.
     */
    public final int computeBaseline(int i, int i2) {
        int i6 = this.alignment;
        if (i6 != 0) {
            int i3;
            int i4;
            if (i6 != 2) {
                i3 = -this.height;
                i4 = this.margins.bottom;
            } else {
                int i7 = i2 - i + this.margins.top;
                i4 = this.margins.bottom;
                i3 = i + (i7 + i4 - this.height) / 2;
            }
            return i3 - i4;
        }
        return i2 - this.height - this.margins.bottom;
    }

    /**
     * Reads the current bounds, so bounds set after construction take effect at the next getSize.
     */
    public final void measureDrawable() {
        Rect bounds = this.drawable.getBounds();
        this.bounds = bounds;
        this.width = bounds.width() + this.margins.left + this.margins.right;
        this.height = this.bounds.height();
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int iComputeBaseline;
        paint.getFontMetricsInt(this.fontMetrics);
        int ascent = this.fontMetrics.ascent;
        int descent = this.fontMetrics.descent;
        if (this instanceof DrawableRectItem) {
            DrawableRectItem drawableRectItem = (DrawableRectItem) this;
            // When offsetY is not 1, the item is placed against the line's top and bottom, taken
            // relative to baseline y, not against the font ascent and descent.
            if (drawableRectItem.offsetY != 1) {
                ascent = top - y;
                descent = bottom - y;
            }
            iComputeBaseline = drawableRectItem.computeBaseline(ascent, descent);
        } else {
            iComputeBaseline = computeBaseline(this.fontMetrics.ascent, this.fontMetrics.descent);
        }
        int i = y + iComputeBaseline;
        float left = x + this.margins.left;
        // Moves the origin to the drawable's top-left, and the drawable's own bounds offset adds
        // on top of that.
        canvas.translate(left, i);
        this.drawable.draw(canvas);
        // Undoes the shift so later drawing on the canvas is not displaced.
        canvas.translate(-left, -i);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i3, Paint.FontMetricsInt fontMetricsInt) {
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
                int iComputeBaseline = drawableRectItem.computeBaseline(ascent, descent);
                int baseline = ((DrawableReplacementSpan) drawableRectItem).height + iComputeBaseline;
                int offsetX = drawableRectItem.offsetX;
                Rect rect = drawableRectItem.margins;
                int i4 = iComputeBaseline - rect.top;
                // With offsetX 2 the bottom margin is reserved as well. With offsetY 0, the line
                // is also widened both ways by half of |bottom|; for bottom 8 that is 4 up and 4
                // down.
                if (offsetX == 2) {
                    baseline += rect.bottom;
                    if (offsetY == 0) {
                        int half = Math.abs(fontMetricsInt.bottom) / 2;
                        i4 -= half;
                        baseline += half;
                    }
                }
                expandMetrics(fontMetricsInt, i4, baseline);
                return ((DrawableReplacementSpan) drawableRectItem).width;
            }
            int iComputeBaseline2 = computeBaseline(fontMetricsInt.ascent, fontMetricsInt.descent);
            int iComputeBaseline3 = this.height + iComputeBaseline2;
            int alignment = this.alignment;
            Rect rect = this.margins;
            // The bottom margin enlarges the line only for alignment 2.
            expandMetrics(fontMetricsInt, iComputeBaseline2 - rect.top, alignment == 2 ? iComputeBaseline3 + rect.bottom : iComputeBaseline3);
        }
        return this.width;
    }
}
