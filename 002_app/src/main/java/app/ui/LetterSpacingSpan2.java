/*
 * Span that sets letter spacing to 0.2 em for both measurement and drawing, so measured and drawn
 * widths agree; a shared INSTANCE is provided.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan {
    public static final LetterSpacingSpan2 INSTANCE = new LetterSpacingSpan2(0);

    public LetterSpacingSpan2() {
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Preconditions.requireNonNull(textPaint);
        textPaint.setLetterSpacing(0.2f);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Preconditions.requireNonNull(textPaint);
        textPaint.setLetterSpacing(0.2f);
    }

    /**
     * The int argument is unused.
     */
    public LetterSpacingSpan2(int i) {
    }
}
