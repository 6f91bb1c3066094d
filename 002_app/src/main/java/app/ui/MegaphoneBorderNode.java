/*
 * Draws an L-shaped border for the megaphone: a vertical stroke near one side, a quarter-circle
 * corner and an optional horizontal tail at the bottom. The shape is mirrored in right-to-left
 * layouts. Every stroke is 2 dp wide and uses a color resolved from startInset.
 */
package app.ui;

public final class MegaphoneBorderNode extends Node2 implements Closeable3, DrawModifierNode {
    public float startInset;
    public float strokeWidth;
    public float edgeOffset;
    public StateHolder31 sizeState;
    public StrokeStyle3 strokeStyle;
    public ComposeFloatHolder maxSize;
    public boolean hasInnerStroke;

    @Override
    public final void draw(DrawScope2 drawScope) {
        LayoutDirection layoutDirection;
        Preconditions.checkIndex(drawScope, 0);
        long color = BorderColors.resolve(this, this.startInset);
        Locals.read(ComposeDensityKey.INSTANCE, this);
        float px = drawScope.toPx(2.0f);
        // The stroke style is rebuilt only when the 2 dp width in pixels differs from the cached
        // one, for example after a density change.
        if (this.strokeStyle.width != px) {
            this.strokeStyle = new StrokeStyle3(null, px, 0, 0, 30);
        }
        layoutDirection = LayoutDirection.Rtl;
        boolean z = drawScope.getLayoutDirection() == layoutDirection;
        // The vertical line sits edgeOffset from the left edge. In right-to-left layouts it sits
        // edgeOffset in from the right edge of the draw width.
        float intBitsToFloat = z ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - drawScope.toPx(this.edgeOffset) : drawScope.toPx(this.edgeOffset);
        float f = 20.5f;
        StateHolder31 stateHolder31 = this.sizeState;
        ComposeFloatHolder sizeValue;
        if (stateHolder31 != null && (sizeValue = (ComposeFloatHolder) stateHolder31.getValue()) != null) {
            f = sizeValue.value;
        }
        float px2 = drawScope.toPx(f);
        // The corner radius is strokeWidth capped at px2. Example at density 2 with no size state:
        // px2 is 41 px, a strokeWidth of 8 dp gives 16 px, so the radius is 16 and the vertical
        // line ends at 25.
        float min = Math.min(drawScope.toPx(this.strokeWidth), px2);
        ComposeFloatHolder composeFloatHolder = this.maxSize;
        float max = Math.max(composeFloatHolder != null ? drawScope.toPx(composeFloatHolder.value) : min, min);
        float f2 = z ? -1.0f : 1.0f;
        // Offsets and sizes are packed as two floats in one long: x (or width) in the high half, y (or height) in the low half.
        long startX = ((long) Float.floatToRawIntBits(intBitsToFloat)) << 32;
        long lineStart = startX | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
        long lineEnd = startX | (((long) Float.floatToRawIntBits(px2 - min)) & 4294967295L);
        drawScope.drawStroke(null, px, 1.0f, 0, 3, color, lineStart, lineEnd);
        // Left-to-right, the arc uses start 180 and sweep -90 inside a square of side 2·radius
        // with its corner at (x, px2 - 2·radius). Right-to-left, it uses 0 and 90 with the square
        // shifted left by 2·radius.
        float f3 = z ? 0.0f : 180.0f;
        float f4 = z ? 90.0f : -90.0f;
        float f5 = z ? intBitsToFloat - (2.0f * min) : intBitsToFloat;
        float f6 = 2.0f * min;
        long floatToRawIntBits3 = ((long) Float.floatToRawIntBits(f5)) << 32;
        long arcSize = (long) Float.floatToRawIntBits(f6);
        drawScope.drawArc(this.strokeStyle, f3, f4, 1.0f, color, floatToRawIntBits3 | (((long) Float.floatToRawIntBits(px2 - f6)) & 4294967295L), (arcSize << 32) | (arcSize & 4294967295L), false);
        // The tail is drawn only when maxSize exceeds the radius. It runs at height px2 from x ±
        // radius to x ± max.
        if (max > min) {
            long floatToRawIntBits4 = (((long) Float.floatToRawIntBits(intBitsToFloat + (f2 * min))) << 32) | (((long) Float.floatToRawIntBits(px2)) & 4294967295L);
            drawScope.drawStroke(null, px, 1.0f, 0, 3, color, floatToRawIntBits4, (((long) Float.floatToRawIntBits(intBitsToFloat + (f2 * max))) << 32) | (((long) Float.floatToRawIntBits(px2)) & 4294967295L));
        }
        // The inner stroke continues the vertical line from the corner's start down to the full
        // draw height.
        if (this.hasInnerStroke) {
            drawScope.drawStroke(null, px, 1.0f, 0, 3, color, lineEnd, startX | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)))) & 4294967295L));
        }
        drawScope.finishDrawing();
    }

    @Override
    public final void onDetach() {
    }
}
