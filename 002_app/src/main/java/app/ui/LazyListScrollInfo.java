/*
 * Adapts a Compose LazyListState to the ScrollInfo interface by reading the list's layout result
 * and first-visible position on each call. Only the item count goes through a produced state,
 * built once in the constructor; offsets are estimates rather than measured pixel sums, and
 * scrolling is handed to the list state as a suspending call.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

public final class LazyListScrollInfo implements ScrollInfo {
    public final LazyListState listState;
    public final boolean reverseLayout;
    public final StateHolder31 layoutInfoState;

    public LazyListScrollInfo(LazyListState listState, boolean reverseLayout) {
        this.listState = listState;
        this.reverseLayout = reverseLayout;
        this.layoutInfoState = new StateProducer(null, new LayoutInfoProvider(listState, 5));
    }

    @Override
    public CountWrapper getItemCounts() {
        int itemCount = ((Number) layoutInfoState.getValue()).intValue();
        // Reverse layout swaps the two counts, e.g. 40 items give (40, 1) instead of (1, 40).
        return reverseLayout ? new CountWrapper(itemCount, 1) : new CountWrapper(1, itemCount);
    }

    @Override
    public int getOffsetSpan() {
        // The span is the end offset minus the start offset, e.g. start -120 and end 880 give
        // 1000.
        return -((ListLayoutResult) listState.A03()).startOffset + ((ListLayoutResult) listState.A03()).endOffset;
    }

    // Estimated offset: 500 per item plus the offset inside the first visible item.
    @Override
    public float getMaxScrollOffset() {
        int firstVisibleItemIndex = listState.A01();
        int firstVisibleItemScrollOffset = listState.A02();
        boolean isAnimatingScroll = listState.Avx();
        // While a scroll is in progress 100 is added, so index 2 at offset 30 gives 1030 at rest
        // and 1130 while scrolling.
        return isAnimatingScroll ? ((float) (firstVisibleItemIndex * 500 + firstVisibleItemScrollOffset)) + 100.0f : (float) (firstVisibleItemIndex * 500 + firstVisibleItemScrollOffset);
    }

    @Override
    public float getScrollOffset() {
        int firstVisibleItemIndex = listState.A01();
        return (firstVisibleItemIndex * 500) + listState.A02();
    }

    // The packed size keeps the vertical extent in the low 32 bits and the horizontal one in the high 32 bits.
    @Override
    public int getViewportSize() {
        LazyListState listState = this.listState;
        Orientation orientation = ((ListLayoutResult) listState.A03()).orientation;
        Orientation vertical = Orientation.Vertical;
        LazyListState listState2 = this.listState;
        long j = listState2.A03().D3g();
        // Vertical lists take the low half of the packed size; any other orientation takes the
        // high half.
        return (int) (orientation == vertical ? j & 4294967295L : j >> 32);
    }

    @Override
    public Object scrollToIndex(int i, Continuation continuation) {
        LazyListState listState = this.listState;
        LazyListStateKey lazyListStateKey = LazyListState.A0Q;
        Object result = listState.A05(continuation, i, 0);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
