/*
 * Text span that applies style value 1, Typeface.BOLD's value, to the paint's typeface both when
 * measuring and when drawing, so measured widths match drawn glyphs.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BoldTypefaceSpan extends MetricAffectingSpan {
    public BoldTypefaceSpan() {
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Preconditions.requireNonNull(textPaint);
        Typeface typeface = textPaint.getTypeface();
        // A paint with no typeface set falls back to Typeface.DEFAULT, so applyTypeface gets a
        // non-null base in this method.
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        TypefaceHelper.applyTypeface(textPaint, typeface, 1);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Preconditions.requireNonNull(textPaint);
        Typeface typeface = textPaint.getTypeface();
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        TypefaceHelper.applyTypeface(textPaint, typeface, 1);
    }

    /**
     * The int argument is ignored; this delegates to the no-arg constructor.
     */
    public BoldTypefaceSpan(int i) {
        this();
    }
}
