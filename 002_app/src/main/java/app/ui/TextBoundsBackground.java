/*
 * Line background base class that, when textStart equals lineStart, fills textBounds with a
 * rectangle. Horizontally it spans the drawn line width; vertically it covers the text's measured
 * height, reaching at least minHeight below the baseline.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import redex.$StoreFenceHelper;

public abstract class TextBoundsBackground extends TextLineBackgroundSpan {

    public Rect textBounds;
    public int minHeight;

    @Override
    public final void drawBackground(
            Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, int i8) {
        Preconditions.requireNonNull(canvas);
        Preconditions.requireNonNullValue(paint);
        Preconditions.requireNonNullText(charSequence);
        super.drawBackground(canvas, paint, i, i2, i3, i4, i5, charSequence, i6, i7, i8);
        // Acts only when the text segment begins at the line start; otherwise textBounds keeps its
        // last value.
        if (this.textStart == this.lineStart) {
            linePaint.getTextBounds(charSequence.toString(), this.textStart, this.textEnd, this.textBounds);
            float f = super.startX;
            // getTextBounds is baseline-relative, so i4 shifts it: with baseline 100, top -20,
            // bottom 5 and minHeight 30, the rectangle gets top 80 and bottom 130.
            this.textBounds.set(Math.round(f), this.textBounds.top + i4, Math.round(f + lineWidth), Math.max(this.textBounds.bottom, this.minHeight) + i4);
        }
    }

    public TextBoundsBackground(Resources resources) {
        this.textBounds = ObjectHelpers2.newRect();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        ClipsPositionLogger clipsPositionLogger = ClipsPositionLogger.DEFAULT;
        // 15dp converted to pixels; at density 2.0 it is 30.
        this.minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, displayMetrics);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves textBounds null and minHeight 0.
     */
    public TextBoundsBackground() {}
}
