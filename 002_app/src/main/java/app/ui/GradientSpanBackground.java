/*
 * Line background that, besides the superclass drawing, restyles spannable text. It centers the
 * measured text in the line, then applies a LinearGradientSpan to a leading prefix and a
 * GradientTextSpan to the rest. The two spans it last added are kept in fields. A redraw with the
 * same position and width returns early; otherwise the old spans are removed before new ones are
 * set.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.Spanned;

import redex.$StoreFenceHelper;

public final class GradientSpanBackground extends BaseLineBackgroundSpan {

    public LinearGradientSpan gradientSpan;
    public GradientTextSpan backgroundSpan;
    public float[] positions;
    public int[] gradientColors;
    public int[] spanColors;
    /**
     * Position and width used for the spans now on the text; each draw compares against them to
     * decide whether to rebuild.
     */
    public int lastWidth;
    public int lastX;

    @Override
    public final void drawBackground(
            Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, int i8) {
        // i9 is 0 or 1 and marks where the prefix ends: the gradient covers [0, i9) and the
        // background span covers [i9, end).
        int i9;

        if (!ComposerUtils.checkNonNullTrue(canvas, paint)) {
            i9 = 0;
        } else {
            i9 = 1;
        }
        Preconditions.requireNonNullText(charSequence);
        super.drawBackground(canvas, paint, i, i2, i3, i4, i5, charSequence, i6, i7, i8);
        if (charSequence instanceof Spannable) {
            CharSequence subSequence = charSequence.subSequence(0, i9);
            String charSequence2 = charSequence.toString();
            int length = charSequence.length();
            Rect rect = lineBounds;
            paint.getTextBounds(charSequence2, 0, length, rect);
            int width = rect.width();
            int height = rect.height();
            // Centers the text bounds in the line: with left 0, right 200 and width 120, x is 40;
            // with top 0, bottom 50 and height 30, y is 10.
            int i10 = (i + i2 - width) / 2;
            int i11 = (i3 + i5 - height) / 2;
            // The early return also needs both spans still attached at the expected ranges, so
            // spans removed elsewhere get re-added.
            if (i10 == this.lastX && width == this.lastWidth) {
                Spanned spanned = (Spanned) charSequence;
                LinearGradientSpan currentGradient = this.gradientSpan;
                if (currentGradient != null) {
                    GradientTextSpan currentBackground = this.backgroundSpan;
                    if (currentBackground != null && spanned.getSpanStart(currentGradient) == 0 && spanned.getSpanEnd(currentGradient) == i9 && spanned.getSpanStart(currentBackground) == i9)
                        return;
                }
            }
            this.lastX = i10;
            this.lastWidth = width;

            Rect prefixBounds = ObjectHelpers2.newRect();

            paint.getTextBounds(subSequence.toString(), 0, i9, prefixBounds);

            // The gradient runs from (x, y) to the far corner of the prefix's measured box, so it
            // spans only the prefix.
            int width2 = i10 + prefixBounds.width();
            int height2 = (i11 + prefixBounds.height());
            // Old spans are removed first so repeated draws don't stack spans on the text.
            GradientTextSpan oldBackground = this.backgroundSpan;
            if (oldBackground != null) {
                ((Spannable) charSequence).removeSpan(oldBackground);
            }
            LinearGradientSpan oldGradient = this.gradientSpan;
            if (oldGradient != null) {
                ((Spannable) charSequence).removeSpan(oldGradient);
            }
            final GradientTextSpan newBackground = new GradientTextSpan(charSequence, null, this.spanColors);

            Spannable spannable = (Spannable) charSequence;
            // 34 is SPAN_EXCLUSIVE_INCLUSIVE, so the background span grows with text typed at its
            // end.
            spannable.setSpan(newBackground, i9, i7, 34);
            this.backgroundSpan = newBackground;

            final Integer num = Constants2.SECOND_OPTION;
            LinearGradientSpan newGradient = new LinearGradientSpan();

            newGradient.x0 = i10;
            newGradient.x1 = width2;
            newGradient.y0 = i11;
            newGradient.y1 = height2;
            newGradient.tileMode = Shader.TileMode.CLAMP;
            newGradient.direction = num;
            newGradient.colors = this.gradientColors;
            newGradient.positions = this.positions;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the prefix stays
            // outside the gradient.
            spannable.setSpan(newGradient, 0, i9, 33);
            this.gradientSpan = newGradient;
        }
    }

    public GradientSpanBackground(int i, int i1, int i2, boolean z, int i3, int i4) {
        super(i, i1, i2, z, i3, i4);
    }
}
