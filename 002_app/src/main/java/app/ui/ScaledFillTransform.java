/*
 * Treats its argument as a draw scope and requests cached drawing of a ScaledFillSpec. The fill
 * size is five-sixths of the scope's smaller dimension plus one unit converted to pixels.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ScaledFillTransform extends LambdaBase implements Function1 {
    public final long firstColor;
    public final float scale;
    public final long secondColor;

    public ScaledFillTransform(long firstColor, long secondColor, float scale) {
        this.firstColor = firstColor;
        this.scale = scale;
        this.secondColor = secondColor;
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        DrawScope scope = ViewMathUtils.asDescriptor(p0);
        float scaledFill2size = HashUtils3.minDimension(ImageUrlFactory.sizeOf(scope)) * 0.8333333F + ImageUrlFactory.toPx(scope, 1.0F);
        long firstColor = this.firstColor;
        float intensity = this.scale;
        long secondColor = this.secondColor;
        // The spec receives secondColor before firstColor, the reverse of the constructor's order.
        return scope.drawWithCache(new ScaledFillSpec(scaledFill2size, intensity, 1, secondColor, firstColor));
    }
}
