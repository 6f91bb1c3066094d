/*
 * Draws the layer onto the canvas by passing the stored width, run through coerceToFloatInRange
 * with the layer's range, as the progress to drawWithAlpha with a final argument of 0.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatLayerDrawer implements Function1 {
    public final float width;

    public final ComparableClosedRange layer;

    public FloatLayerDrawer(ComparableClosedRange layer, float width) {
        this.width = width;
        this.layer = layer;
    }

    @Override
    public Object invoke(Object $this$Canvas) {
        float value = this.width;
        ComparableClosedRange layer = this.layer;
        Input2 canvas = (Input2) $this$Canvas;
        Alignment6 alignment = Alignment6.START;
        // The width is passed through coerceToFloatInRange with the layer's own range before it is
        // used as progress.
        float progress = CoerceKt.coerceToFloatInRange(value, layer);
        InteropHelpers.drawWithAlpha(canvas, layer, progress, 0);
        return Unit.INSTANCE;
    }
}
