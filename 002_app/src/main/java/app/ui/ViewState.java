/*
 * Sheet view state value made of items, a load state and loading and hasMore flags, compared and
 * hashed over all four.
 */
package app.ui;

import java.util.List;

public final class ViewState {
    public List items;
    public SheetState loadState;
    public boolean loading;
    public boolean hasMore;

    /**
     * Equal when items and loadState match through areEqual and both flags are identical.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewState) {
                ViewState viewState = (ViewState) obj;
                if (Preconditions.areEqual(this.items, viewState.items) && Preconditions.areEqual(this.loadState, viewState.loadState) && this.loading == viewState.loading && this.hasMore == viewState.hasMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes items first, then loadState, loading and hasMore, the same fields equals checks.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.finishFlag(this.hasMore, HashUtils3.mixFlag(this.loading, CollectionUtils4.mixHash(this.loadState, CollectionUtils4.hashOf(this.items))));
    }

    /**
     * Starts with an empty list, a load state holding no entries, not loading and nothing more to
     * fetch.
     */
    public ViewState() {
        SheetState sheetState = new SheetState(0);
        sheetState.entries = EmptySet2.INSTANCE;
        this.items = EmptyList2.INSTANCE;
        this.loadState = sheetState;
        this.loading = false;
        this.hasMore = false;
    }

    /**
     * Sets nothing, so items and loadState stay null and both flags false.
     */
    public ViewState(int i) {
    }
}
