/*
 * Computes snap positions for a lazy list from its current layout. Each item's offset comes from a
 * SnapOffsetFunction built from the layout info, the anchor and the paddings. Items whose offset
 * lies inside the viewport and that are marked snappable become snap offsets. The result is a
 * SnapRange holding those offsets plus a start and an end, or null when no visible snappable item
 * exists.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ListSnapTargetCalculator extends BaseLambda implements Function0 {
    public final LazyListState listState;
    public final ReadOnlyList items;
    public final Object anchor;
    public final float leadingPadding;
    public final float trailingPadding;

    public ListSnapTargetCalculator(LazyListState listState, Object anchor, ReadOnlyList items, float leadingPadding, float trailingPadding) {
        super(0);
        this.listState = listState;
        this.items = items;
        this.anchor = anchor;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
    }

    @Override
    public Object invoke() {
        ListLayoutInfo layoutInfo = this.listState.A03();
        List list = this.items;
        ListMeasureResult measureResult = (ListMeasureResult) layoutInfo;
        // The viewport size is end minus start, and offsets are checked against the range 0 to
        // viewportSize.
        float viewportSize = measureResult.viewportEnd - measureResult.viewportStart;
        SnapOffsetFunction offsetFunction = new SnapOffsetFunction(layoutInfo, this.anchor, this.leadingPadding, this.trailingPadding, 3);
        NullChecks.checkNotNull(list);
        AbstractCollection snapOffsets = CommonHelpers.newCollectionFor(list);
        int firstIndex = -1;
        int lastIndex = -1;
        float firstVisible = Float.NaN;
        float lastVisible = Float.NaN;
        int index = 0;
        float firstOffset = 0.0f;
        float lastOffset = 0.0f;
        for (Object obj : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            SnapItem item = (SnapItem) obj;
            Number offset = (Number) offsetFunction.invoke(item.key);
            // An item with no offset is skipped entirely and updates none of the first, last or
            // visible bounds.
            if (offset != null) {
                lastOffset = offset.floatValue();
                if (firstIndex < 0) {
                    firstIndex = index;
                    firstOffset = lastOffset;
                }
                // Only offsets inside the viewport count as visible snap positions
                if (0.0f <= lastOffset && lastOffset <= viewportSize) {
                    if (Float.isNaN(firstVisible)) {
                        firstVisible = lastOffset;
                    }
                    if (item.snappable) {
                        snapOffsets.add(offset);
                    }
                    lastVisible = lastOffset;
                }
                lastIndex = index;
            }
            index = nextIndex;
        }
        if (snapOffsets.isEmpty()) {
            return null;
        }
        // The range starts at 0 when content lies before the first measured item, meaning its
        // index is above 0 or its offset is negative; otherwise it starts at the first visible
        // offset. The end works the same way against the viewport size. For example, with a
        // viewport of 1000 and offsets -50, 200 and 600 for a three-item list, start is 0 and end
        // is 600.
        boolean z = firstIndex > 0 || firstOffset < 0.0f;
        boolean hasContentAfter = lastIndex < ListHelpers.lastIndex(list) || lastOffset > viewportSize;
        float start = z ? 0.0f : firstVisible;
        float end = hasContentAfter ? viewportSize : lastVisible;
        ReadOnlyList offsets = ReadOnlyLists.copyOf(snapOffsets);
        NullChecks.checkNotNullResult(offsets);
        SnapRange range = new SnapRange();
        range.start = start;
        range.end = end;
        range.offsets = offsets;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return range;
    }
}
