/*
 * Span that sets an absolute text size with linear and subpixel text enabled, identically for
 * measuring and drawing, and exports that size as a TextSizeState.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextSizeSpan extends MetricAffectingSpan implements PreDrawListener {
    public float textSize;

    public TextSizeSpan() {
    }

    @Override
    public EffectState toSpanState() {
        float f = this.textSize;
        TextSizeState state = new TextSizeState(0);
        state.textSize = f;
        return state;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Preconditions.requireNonNull(textPaint);
        // Linear and subpixel text let fractional sizes lay out and render without snapping to
        // hinted integer metrics.
        textPaint.setLinearText(true);
        textPaint.setSubpixelText(true);
        textPaint.setTextSize(this.textSize);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Preconditions.requireNonNull(textPaint);
        textPaint.setLinearText(true);
        textPaint.setSubpixelText(true);
        textPaint.setTextSize(this.textSize);
    }
}
