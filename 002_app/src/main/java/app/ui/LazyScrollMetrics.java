/*
 * Computes scroll metrics for a lazy list or a lazy grid. computeItemLayout looks through the
 * visible items for the first visible item and uses it as the anchor. From it, it measures the
 * size of one line, the number of items on that line, the viewport length and, when the final item
 * is on screen, where the content ends. It passes these numbers to createItemLayout, which turns
 * them into a fractional position, a scroll range and an optional end ratio stored on a
 * TransformState2. isLayoutMeasured is a separate check that a layout source reports bounded,
 * ordered and positive main sizes.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class LazyScrollMetrics {
    public static final ReleaseAnimationSpec flingSpring =
            ImageUrlFactory.springSpec(null, 0.98f, 607.96765f);

    /**
     * Returns null for any source that is neither a LazyListState nor a LazyGridState, or when no
     * visible item carries the first visible index. Both branches fill the same locals. contentEnd
     * stays null unless the final item is visible.
     */
    public static final TransformState2 computeItemLayout(DataSource3 layoutInfo) {
        boolean isList = layoutInfo instanceof LazyListState;
        Integer contentEnd = null;
        int firstIndex;
        int scrollOffset;
        int lineSize;
        int endOffset;
        int lanes;
        int totalItems;
        int viewportSize;
        if (!isList) {
            if (!(layoutInfo instanceof LazyGridState)) {
                return null;
            }
            LazyGridState lazyGridState = (LazyGridState) layoutInfo;
            LayoutProvider2 provider = lazyGridState.getLayoutInfo();
            GridLayoutInfo gridInfo = (GridLayoutInfo) provider;
            List items = gridInfo.visibleItems;
            Iterator iterator = items.iterator();
            Object found;
            // Searches the visible grid items in order for the one whose index equals the first
            // visible index; that item anchors every line measurement below.
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                if (((GridItemInfoImpl) (GridItemInfo2) found).index == lazyGridState.getFirstVisibleItemIndex()) {
                    break;
                }
            }
            GridItemInfo2 anchorItem = (GridItemInfo2) found;
            // Null when nothing matches, for example when the visible item list is empty.
            if (anchorItem == null) {
                return null;
            }
            Iterator iterator1 = items.iterator();
            Object nextFound;
            // Takes the first visible item on the line right after the anchor's line; its offset,
            // compared with the anchor's, gives the line pitch.
            while (true) {
                if (!iterator1.hasNext()) {
                    nextFound = null;
                    break;
                }
                nextFound = iterator1.next();
                if (((GridItemInfoImpl) (GridItemInfo2) nextFound).line == ((GridItemInfoImpl) anchorItem).line + 1) {
                    break;
                }
            }
            GridItemInfo2 nextLineItem = (GridItemInfo2) nextFound;
            GridItemInfo2 lastItem = (GridItemInfo2) ListUtils4.lastOrNull(items);
            Integer lastLine;
            // lastLine is set only when the last visible item is the grid's final item, meaning
            // the end of the content is on screen.
            if (lastItem != null && ((GridItemInfoImpl) lastItem).index == gridInfo.totalItems - 1) {
                lastLine = ((GridItemInfoImpl) lastItem).line;
            } else {
                lastLine = null;
            }
            firstIndex = lazyGridState.getFirstVisibleItemIndex();
            scrollOffset = lazyGridState.getFirstVisibleItemScrollOffset();
            // The offset difference already includes spacing: an anchor line at 40 and a next line
            // at 160 give a lineSize of 120.
            if (nextLineItem != null) {
                lineSize = PackedOffsets.unpack(((GridItemInfoImpl) nextLineItem).packedOffset)
                        - PackedOffsets.unpack(((GridItemInfoImpl) anchorItem).packedOffset);
            } else {
                // With no next line visible, lineSize falls back to the largest size on the
                // anchor's line plus the grid spacing, using the low 32 bits of packedSize. For
                // example, sizes 100 and 110 with spacing 8 give 118.
                ArrayList sameLine = CollectionUtils4.newArrayList();
                for (Object item : items) {
                    if (((GridItemInfoImpl) (GridItemInfo2) item).line == ((GridItemInfoImpl) anchorItem).line) {
                        sameLine.add(item);
                    }
                }
                Iterator sameLineIterator = sameLine.iterator();
                int largestSize;
                // sameLine always holds at least the anchor itself, since the anchor comes from
                // items, so this branch is only a fallback.
                if (!sameLineIterator.hasNext()) {
                    largestSize = (int) (((GridItemInfoImpl) anchorItem).packedSize & 0xffffffffL);
                } else {
                    Integer largest = (int) (((GridItemInfoImpl) (GridItemInfo2) sameLineIterator.next()).packedSize & 0xffffffffL);
                    while (sameLineIterator.hasNext()) {
                        Integer current = (int) (((GridItemInfoImpl) (GridItemInfo2) sameLineIterator.next()).packedSize & 0xffffffffL);
                        if (largest.compareTo(current) < 0) {
                            largest = current;
                        }
                    }
                    largestSize = largest.intValue();
                }
                lineSize = largestSize + gridInfo.spacing;
            }
            // Number of items sharing the anchor item's line.
            lanes = 0;
            // lanes counts the items on the anchor's line. The count throws through Failures if it
            // ever wraps negative.
            if (!(items instanceof Collection) || !items.isEmpty()) {
                for (Object item : items) {
                    if (((GridItemInfoImpl) (GridItemInfo2) item).line == ((GridItemInfoImpl) anchorItem).line && ++lanes < 0) {
                        Overflows.countOverflow();
                        throw Failures.createAndThrow();
                    }
                }
            }
            totalItems = gridInfo.totalItems;
            // The viewport length is the low 32 bits of getViewportSize plus startOffset, minus
            // endPadding: 1000 + 0 - 16 gives 984.
            int viewportMain = (int) (provider.getViewportSize() & 0xffffffffL) + gridInfo.startOffset;
            int endPadding = gridInfo.endPadding;
            viewportSize = viewportMain - endPadding;
            // contentEnd is the furthest end (offset plus size) among the items on the last line,
            // plus endPadding. Items ending at 900 and 940 with a padding of 16 give 956.
            if (lastLine != null) {
                int lastLineIndex = lastLine.intValue();
                ArrayList itemsInLine = CollectionUtils4.newArrayList();
                for (Object item : items) {
                    if (((GridItemInfoImpl) (GridItemInfo2) item).line == lastLineIndex) {
                        itemsInLine.add(item);
                    }
                }
                Iterator lineIterator = itemsInLine.iterator();
                if (lineIterator.hasNext()) {
                    GridItemInfoImpl firstInLine = (GridItemInfoImpl) (GridItemInfo2) lineIterator.next();
                    Integer lastItemEnd = PackedOffsets.unpack(firstInLine.packedOffset) + (int) (firstInLine.packedSize & 0xffffffffL);
                    while (lineIterator.hasNext()) {
                        GridItemInfoImpl current = (GridItemInfoImpl) (GridItemInfo2) lineIterator.next();
                        Integer thisEnd = PackedOffsets.unpack(current.packedOffset) + (int) (current.packedSize & 0xffffffffL);
                        if (lastItemEnd.compareTo(thisEnd) < 0) {
                            lastItemEnd = thisEnd;
                        }
                    }
                    contentEnd = lastItemEnd.intValue() + endPadding;
                }
            }
            endOffset = gridInfo.endOffset;
        } else {
            // The list branch follows the grid branch, but every line holds exactly one item.
            LazyListState lazyListState = (LazyListState) layoutInfo;
            ListLayoutProvider provider = lazyListState.getLayoutInfo();
            ListLayoutInfo list = (ListLayoutInfo) provider;
            List items = list.visibleItems;
            Iterator it = items.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // The anchor is the visible entry whose CoreUtils.getCount value equals the first
                // visible index.
                if (CoreUtils.getCount(obj) == lazyListState.getFirstVisibleItemIndex()) {
                    break;
                }
            }
            ListItem10 anchorItem = (ListItem10) obj;
            if (anchorItem == null) {
                return null;
            }
            Iterator it2 = items.iterator();
            Object next;
            while (true) {
                if (!it2.hasNext()) {
                    next = null;
                    break;
                }
                next = it2.next();
                if (CoreUtils.getCount(next) == ((ItemEntryData) anchorItem).index + 1) {
                    break;
                }
            }
            ListItem10 nextItem = (ListItem10) next;
            ListItem10 lastItem = (ListItem10) ListUtils4.lastOrNull(items);
            // lastItem is kept only when it is the list's final item; otherwise contentEnd stays
            // null.
            if (lastItem == null || ((ItemEntryData) lastItem).index != list.totalCount - 1) {
                lastItem = null;
            }
            firstIndex = lazyListState.getFirstVisibleItemIndex();
            scrollOffset = lazyListState.getFirstVisibleItemScrollOffset();
            // This uses the same pitch rule as the grid: offsets 0 and 72 give 72, and with no
            // next item a size of 64 plus spacing of 8 also gives 72.
            lineSize = nextItem != null
                    ? ((ItemEntryData) nextItem).offset - ((ItemEntryData) anchorItem).offset
                    : ((ItemEntryData) anchorItem).size + list.spacing;
            totalItems = list.totalCount;
            int viewportMain = (int) (0xffffffffL & provider.getViewportSize()) + list.startOffset;
            int endPadding = list.endPadding;
            viewportSize = viewportMain - endPadding;
            if (lastItem != null) {
                ItemEntryData last = (ItemEntryData) lastItem;
                contentEnd = last.offset + last.size + endPadding;
            }
            endOffset = list.endOffset;
            lanes = 1;
        }
        return createItemLayout(contentEnd, firstIndex, scrollOffset, lineSize, lanes, totalItems, viewportSize, endOffset);
    }

    /**
     * position = firstIndex + coerceToUnitFloat(scrollOffset / lineSize) * lanes, and range =
     * totalItems - viewportSize / lineSize * lanes, raised to at least 1. For example, firstIndex
     * 10, scrollOffset 30, lineSize 120 and 3 lanes give a ratio of 0.25 and a position of 10.75.
     * With 100 items and a viewport of 960, the range is 100 - 8 * 3 = 76.
     */
    public static final TransformState2 createItemLayout(
            Integer contentEnd, int firstIndex, int scrollOffset, int lineSize,
            int lanes, int totalItems, int viewportSize, int endOffset) {
        Float noValue = null;
        // Non-positive line sizes or lane counts return null, which also avoids dividing by a zero
        // line size.
        if (lineSize > 0 && lanes > 0) {
            float size = lineSize;
            float lineFraction = CoerceKt.coerceToUnitFloat(scrollOffset / size);
            float laneCount = lanes;
            float position = firstIndex + lineFraction * laneCount;
            float remaining = totalItems - viewportSize / size * laneCount;
            float range = remaining < 1.0f ? 1.0f : remaining;
            // The end ratio is computed only when contentEnd is known; otherwise it stays null.
            Float end = contentEnd != null
                    ? Float.valueOf(ScrollMath.toFloatRatio(contentEnd.intValue(), endOffset))
                    : noValue;
            // The TransformState2 fields are reused for these metrics: scale holds the position,
            // offsetY the range, height the item count, width the lanes, offsetX the line size and
            // rotation the end ratio. Readers must follow this mapping.
            TransformState2 dest = new TransformState2();
            dest.scale = position;
            dest.offsetY = range;
            dest.height = totalItems;
            dest.width = lanes;
            dest.offsetX = size;
            dest.rotation = end;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return dest;
        }
        return null;
    }

    /**
     * True only when max cross, max main and min main are all different from Integer.MAX_VALUE and
     * 0 < min main < max main. For example, min 100 with max 400 passes, while min 400 with max
     * 400 fails.
     */
    public static final boolean isLayoutMeasured(LayoutInfoSource layoutInfo) {
        return layoutInfo.maxCrossSize() != Integer.MAX_VALUE && layoutInfo.maxMainSize() != Integer.MAX_VALUE && layoutInfo.minMainSize() != Integer.MAX_VALUE
                && layoutInfo.maxMainSize() > layoutInfo.minMainSize() && layoutInfo.minMainSize() > 0;
    }
}
