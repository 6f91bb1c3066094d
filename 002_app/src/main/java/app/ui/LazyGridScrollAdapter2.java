/*
 * Adapts a Compose LazyGridState to the ItemListState interface. Each call reads the visible
 * indices, item count, orientation, scroll position or emptiness straight from the wrapped grid
 * state, with nothing cached in this class.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import X._1gS;

public final class LazyGridScrollAdapter2 implements ItemListState {
    public final LazyGridState gridState;

    public LazyGridScrollAdapter2(LazyGridState lazyGridState) {
        this.gridState = lazyGridState;
    }

    @Override
    public final int getFirstVisibleIndex() {
        return this.gridState.A02();
    }

    @Override
    public final int getLastVisibleIndex() {
        GridItemInfo2 gridItemInfo2 = ApiParamsBuilder.getGridLayoutInfo(this.gridState);
        GridItemInfoImpl impl = (GridItemInfoImpl) gridItemInfo2;
        // When there is no item info for the layout, -1 is returned as the last visible index.
        if (impl != null) {
            return impl.index;
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        // The item count and orientation come from the grid state's layout info, read again on
        // every call.
        return ((GridLayoutInfo) this.gridState.A04()).totalItemCount;
    }

    @Override
    public final _1gS getLayoutInfo() {
        return ((GridLayoutInfo) this.gridState.A04()).orientation;
    }

    @Override
    public final long getScrollOffset() {
        LazyGridState state = this.gridState;
        // Two ints from the grid state are packed into one long by packIntPair.
        return ChangeTracker.packIntPair(state.A03(), state.A02());
    }

    @Override
    public final boolean isEmpty() {
        return this.gridState.A06.DOK();
    }
}
