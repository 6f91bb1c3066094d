/*
 * Draw callback that converts its three dimensions to pixels and draws one block with a stroke
 * paint.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class OffsetLayoutLambda extends LambdaBase implements Function1 {
    public final float size;
    public final float padding;
    public final float radius;

    public OffsetLayoutLambda(float f, float f2, float f3) {
        super(1);
        this.size = f;
        this.padding = f2;
        this.radius = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope5 drawScope5 = ViewMathUtils.asDescriptor(obj);
        // The first value is half of size. The third is radius minus half of size, so radius 20
        // with size 8 gives 16 before conversion.
        float fPixels = ImageUrlFactory.toPixels(drawScope5, this.size) / 2.0f;
        float fPixels2 = ImageUrlFactory.toPixels(drawScope5, this.padding);
        float fPixels3 = ImageUrlFactory.toPixels(drawScope5, this.radius - (this.size / 2.0f));
        // The bounds start from the scope's high float plus the padding in pixels.
        Attachment2 objComputeBounds = ChipBoundsInterpolator.computeBounds(UiHelpers2.getHighFloat(drawScope5) + ImageUrlFactory.toPixels(drawScope5, this.padding), 0L);
        return drawScope5.drawBlock(new DrawBlock(objComputeBounds, new StrokePaint(), fPixels, fPixels2, fPixels3, 0));
    }
}
