/*
 * Draw callback that strokes a dashed arc inside the draw area. The dash length comes from the
 * given width and the arc parameter from the given height, both scaled by toPx(); seed and mirror
 * pass straight through to StrokedPathDrawable.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IconPathDrawer extends LambdaBase implements Function1 {
    public final float height;
    public final boolean mirror;
    public final long seed;
    public final float width;

    public IconPathDrawer(float f, float f2, long j, boolean z) {
        super(1);
        this.width = f;
        this.height = f2;
        this.mirror = z;
        this.seed = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope5 drawScope5 = (DrawScope5) obj;
        NullChecks.checkIndex(drawScope5, 0);
        // The stroke width is 1.5 times toPx(), and half of it insets the arc so the stroke stays
        // inside the bounds.
        float fPx = drawScope5.toPx() * 1.5f;
        float fPx2 = this.width * drawScope5.toPx();
        float fPx3 = drawScope5.toPx() * 3.0f;
        float fPx4 = this.height * drawScope5.toPx();
        float f = fPx / 2.0f;
        drawScope5.toPx();
        drawScope5.toPx();
        PathBuilder3 pathBuilderCreate = PathFactory.create();
        // The size is packed in a long, with the width bits in the high 32 bits and the height
        // bits in the low 32. For example, a 100 by 40 size with a 3 px stroke gives 98.5 and
        // 38.5.
        ArcPathHelper.addArc(pathBuilderCreate, Float.intBitsToFloat((int) (drawScope5.delegate.getSize() >> 32)) - f, Float.intBitsToFloat((int) (drawScope5.delegate.getSize() & 4294967295L)) - f, fPx4, 0.0f, 0.0f);
        // Both halves of the packed offset hold the same value
        long offsetBits = Float.floatToRawIntBits(f / 2.0f);
        pathBuilderCreate.moveToOffset(offsetBits << 32 | offsetBits & 4294967295L);
        // The dash pattern is on for width times toPx() and off for 3 times toPx(); the stroke
        // itself is fPx wide.
        return drawScope5.draw(new StrokedPathDrawable(pathBuilderCreate, new StrokeStyle3(DashFactory.create(new float[]{fPx2, fPx3}), fPx, 1, 0, 10), this.seed, this.mirror));
    }
}
