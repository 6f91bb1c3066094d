/*
 * Line background that keeps a GradientTextSpan on each spannable line's text. It sets the span's
 * text and the line's horizontal midpoint only when the midpoint or the measured line width has
 * changed since the last draw.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;

public final class SpanBackgroundWithColors extends BaseLineBackgroundSpan {

    public int[] colors;
    public int lastMidpoint;
    public int lastWidth;

    @Override
    public final void drawBackground(
            Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, int i8) {
        // i9 is 0 or 1 and chooses which of the existing spans is reused.
        int i9;

        if (!ComposerUtils.checkNonNullFalse(canvas, paint)) {
            i9 = 0;
        } else {
            i9 = 1;
        }
        Preconditions.requireNonNullText(charSequence);
        super.drawBackground(canvas, paint, i, i2, i3, i4, i5, charSequence, i6, i7, i8);
        if (charSequence instanceof Spannable) {
            // Midpoint of left and right: left 10 and right 110 give 60.
            int i10 = (i + i2) / 2;
            if (i10 != this.lastMidpoint || lineBounds.width() != this.lastWidth) {
                this.lastMidpoint = i10;
                this.lastWidth = lineBounds.width();
                Spannable spannable = (Spannable) charSequence;
                GradientTextSpan[] spans = (GradientTextSpan[]) spannable.getSpans(i6, i7, GradientTextSpan.class);
                CharSequence subSequence = charSequence.subSequence(i6, i7);
                GradientTextSpan textSpan;
                // Creates a span only when none overlaps [start, end); 18 is
                // SPAN_INCLUSIVE_INCLUSIVE, so it extends over text inserted at either edge.
                if (spans.length <= 0) {
                    textSpan = new GradientTextSpan(subSequence, null, this.colors);
                    spannable.setSpan(textSpan, i6, i7, 18);
                } else {
                    textSpan = spans[i9];
                    Preconditions.requireNonNullElement(textSpan);
                }
                float f = (float) i10;
                Preconditions.checkIndex(subSequence, i9);
                textSpan.text = subSequence.toString();
                textSpan.centerX = f;
            }
        }
    }

    public SpanBackgroundWithColors(int i, int i1, int i2, boolean z, int i3, int i4) {
        super(i, i1, i2, z, i3, i4);
    }
}
