/*
 * Compose state for a search input: query text that starts empty, suggestions that start as an
 * empty list, a last-updated long that starts at 0, and a plain count.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

public final class SearchInputState {
    public final MutableState query;
    public final MutableState suggestions;
    public final Clock2 lastUpdated;
    /**
     * count is a plain int, not snapshot state, so changing it does not by itself trigger
     * recomposition.
     */
    public int count;

    public SearchInputState() {
        EmptyState10 emptyState = EmptyState10.INSTANCE;
        this.query = ComposeUtils2.newMutableState(emptyState, "");
        this.suggestions = ComposeUtils2.newMutableState(emptyState, EmptyList2.INSTANCE);
        this.lastUpdated = new ParcelableSnapshotMutableLongState(0L);
    }
}
