/*
 * Span that shifts the text baseline in proportion to the font ascent, applying the same shift
 * when measuring and drawing, and exports its scale as a FontBaselineState.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontBaselineSpan extends MetricAffectingSpan implements PreDrawListener {
    public float scale;

    public FontBaselineSpan() {
    }

    @Override
    public EffectState toSpanState() {
        float f = this.scale;
        FontBaselineState state = new FontBaselineState();
        state.scale = f;
        return state;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Preconditions.requireNonNull(textPaint);
        // offsetByScaled receives the ascent, the factor 1 - scale and the current shift; with
        // scale 0.75 the factor is 0.25, with scale 1 it is 0.
        textPaint.baselineShift = DimensionHelper.offsetByScaled(textPaint.ascent(), 1.0f - this.scale, textPaint.baselineShift);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Preconditions.requireNonNull(textPaint);
        textPaint.baselineShift = DimensionHelper.offsetByScaled(textPaint.ascent(), 1.0f - this.scale, textPaint.baselineShift);
    }
}
