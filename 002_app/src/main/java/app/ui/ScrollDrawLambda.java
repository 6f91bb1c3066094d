/*
 * Places a child Placeable inside a scroll container, with variant choosing between two placement
 * paths. Variant 0 shifts the child by the clamped scroll position along one axis. Any other
 * variant keeps a text cursor in view: it feeds a thin cursor rectangle to the layout info, then
 * offsets the child vertically by that info's offset.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollDrawLambda implements Function1, ActionTask9 {
    public final int variant;
    public final Object owner;
    public final Object child;
    /**
     * In the cursor path this is passed to the layout info as the container extent. In variant 0
     * it is the upper clamp bound.
     */
    public final int size;

    public ScrollDrawLambda(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.owner = obj;
        this.size = i;
        this.child = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            LayoutEntry layoutEntry = (LayoutEntry) this.owner;
            Placeable placeable = (Placeable) this.child;
            int i = this.size;
            DrawScope4 drawScope4 = (DrawScope4) obj;
            int i2 = layoutEntry.lineIndex;
            TextLayoutSource source = layoutEntry.textLayoutSource;
            TextLayoutValue layoutValue = (TextLayoutValue) layoutEntry.valueProvider.invoke();
            TextLayout layout = layoutValue != null ? layoutValue.layout : null;
            // lineIndex is mapped through offsetMapping.originalToTransformed before the lookup.
            // With no layout yet, the rectangle is Attachment2.ZERO.
            Attachment2 cursorRect = layout != null ? layout.getCursorRect(source.offsetMapping.originalToTransformed(i2)) : Attachment2.ZERO;
            int thickness = DimenCalc.roundToPx(drawScope4, 2.0f);
            float f = cursorRect.left;
            float f2 = cursorRect.top;
            float f3 = cursorRect.bottom;
            // The rectangle keeps the cursor's left, top and bottom edges and takes its width from
            // DimenCalc.roundToPx of 2.0.
            Attachment2 scrollRect = new Attachment2(f, f2, f + thickness, f3);
            LazyStaggeredLayoutInfo layoutInfo = layoutEntry.layoutInfo;
            layoutInfo.update(Orientation.Vertical, scrollRect, i, placeable.A00);
            drawScope4.placeRelative(placeable, 0.0f, 0, Math.round(-layoutInfo.offsetState.get()));
        } else {
            AnchorPair anchorPair = (AnchorPair) this.owner;
            int i3 = this.size;
            Placeable placeable2 = (Placeable) this.child;
            DrawScope4 drawScope42 = (DrawScope4) obj;
            int i4 = 0;
            int offset = anchorPair.scrollSource.position.getIntValue();
            if (offset < 0) {
                offset = 0;
            }
            // Example: size 100 and position 130 clamp to 100, so the child is placed at -100. A
            // position of -5 clamps to 0.
            if (offset > i3) {
                offset = i3;
            }
            int i5 = -offset;
            // A vertical container moves the negative offset to y and leaves x at 0.
            if (anchorPair.isVertical) {
                i4 = i5;
                i5 = 0;
            }
            drawScope42.applyPlacement(new ClipDrawCommand(placeable2, i5, i4));
        }
        return Unit.INSTANCE;
    }
}
