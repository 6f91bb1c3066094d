/*
 * For case 0, decides whether a lazy list should load more from its state; cases 1 and 2 instead
 * forward prefetchDistance and canLoadMore to SessionHolder4.updateLoadMore. Any other case
 * returns null.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyListLoadMoreCheck extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final Object target;
    public final boolean isLoadingMore;
    public final boolean canLoadMore;
    public final int prefetchDistance;

    public LazyListLoadMoreCheck(Object target, int prefetchDistance, int caseIndex, boolean isLoadingMore, boolean canLoadMore) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
        this.isLoadingMore = isLoadingMore;
        this.canLoadMore = canLoadMore;
        this.prefetchDistance = prefetchDistance;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        if (i != 0) {
            if (i != 1 && i != 2) {
                return null;
            }
            SessionHolder4.updateLoadMore((SessionHolder4) this.target, this.prefetchDistance, this.canLoadMore);
            return Unit.INSTANCE;
        }
        LazyListState state = (LazyListState) this.target;
        ListItem10 firstVisibleItem = (ListItem10) ListUtils4.firstOrNull(ComposeHelpers2.getLazyItems(state));
        // With no visible items, the index counts as 0.
        int itemIndex = firstVisibleItem != null ? ((LazyItemInfo2) firstVisibleItem).index : 0;
        int totalItems = ((ListLayoutResult) state.getLayoutInfo()).totalItemsCount;
        // True only when nothing is loading, more is available, the list is non-empty and the
        // first visible index is within prefetchDistance of the end. With 20 items and a distance
        // of 5, any index from 15 up triggers loading.
        return !this.isLoadingMore && this.canLoadMore && totalItems > 0 && itemIndex >= totalItems - this.prefetchDistance;
    }
}
