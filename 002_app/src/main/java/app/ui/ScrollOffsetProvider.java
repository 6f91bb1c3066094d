/*
 * Supplies scroll start, scroll range and viewport end from one of two sources chosen by $$arity.
 * With 0 it reads integer offsets kept by a DrawScope2; with any other value it estimates them
 * from the layout info held in a LazyStaggeredGridState's A0J state. For the grid, the content
 * position is estimated from an average item size rather than measured item by item.
 */
package app.ui;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.MutableState;

public final class ScrollOffsetProvider implements LayoutInfoSource {
    public final int $$arity;
    public final Object source;

    public ScrollOffsetProvider(Object obj, int i) {
        this.$$arity = i;
        this.source = obj;
    }

    @Override
    public final int getScrollStart() {
        int scrollStart;
        if (this.$$arity != 0) {
            MutableState mutableState = ((LazyStaggeredGridState) this.source).A0J;
            LayoutState layoutState = (LayoutState) mutableState.getValue();
            int length = ((LayoutInfo) mutableState.getValue()).lanes.slots.length;
            int[] iArr = LayoutMath.KEYS;
            LayoutInfo layoutInfo = (LayoutInfo) layoutState;
            // Estimate: average size times item count, divided by the lane count, minus
            // scrollOffset, plus firstVisibleOffset and headerSize. For example, average 100, 30
            // items, 3 lanes, scrollOffset 40 and offsets summing to 20 give 3000/3 - 40 + 20 =
            // 980. With no items or no lanes, only the 20 is returned.
            int i = layoutInfo.firstVisibleOffset + layoutInfo.headerSize;
            int i2 = layoutInfo.itemCount;
            if (i2 == 0 || length <= 0) {
                return i;
            }
            scrollStart = (((LayoutMath.averageSize(layoutState) * i2) / length) - layoutInfo.scrollOffset) + i;
        } else {
            DrawScope2 drawScope2 = (DrawScope2) this.source;
            scrollStart = drawScope2.startOffset.getIntValue();
        }
        return scrollStart;
    }

    @Override
    public final int getScrollRange() {
        int total;
        int offset;
        if (this.$$arity != 0) {
            LazyStaggeredGridState lazyStaggeredGridState = (LazyStaggeredGridState) this.source;
            MutableState mutableState = lazyStaggeredGridState.A0J;
            // A non-scrollable grid returns the A00 value directly. Otherwise the range is the
            // same estimate as in getScrollStart, minus the viewport span, minus that A00 value.
            if (!((LayoutInfo) ((LayoutState) mutableState.getValue())).scrollable) {
                return LazyStaggeredGridState.A00(lazyStaggeredGridState);
            }
            LayoutState layoutState = (LayoutState) mutableState.getValue();
            int length = ((LayoutInfo) mutableState.getValue()).lanes.slots.length;
            int[] iArr = LayoutMath.KEYS;
            LayoutInfo layoutInfo = (LayoutInfo) layoutState;
            int i = layoutInfo.firstVisibleOffset + layoutInfo.headerSize;
            int i2 = layoutInfo.itemCount;
            if (i2 != 0 && length > 0) {
                i = (((LayoutMath.averageSize(layoutState) * i2) / length) - layoutInfo.scrollOffset) + i;
            }
            total = i - LayoutMath.viewportSpan((LayoutState) mutableState.getValue());
            offset = LazyStaggeredGridState.A00(lazyStaggeredGridState);
        } else {
            DrawScope2 drawScope2 = (DrawScope2) this.source;
            // When not reversed, the range is endOffset alone; when reversed, it is leadingOffset
            // minus endOffset.
            if (!ChangeTracker.isTrue(drawScope2.isReversed)) {
                return drawScope2.endOffset.getIntValue();
            }
            total = drawScope2.leadingOffset.getIntValue();
            offset = drawScope2.endOffset.getIntValue();
        }
        return total - offset;
    }

    @Override
    public final int getViewportEnd() {
        if (this.$$arity != 0) {
            return LayoutMath.viewportSpan((LayoutState) ((LazyStaggeredGridState) this.source).A0J.getValue());
        }
        DrawScope2 drawScope2 = (DrawScope2) this.source;
        return drawScope2.viewportEnd.getIntValue();
    }
}
