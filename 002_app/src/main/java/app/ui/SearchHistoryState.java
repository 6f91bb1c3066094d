/*
 * Keeps search history and the selected item as snapshot states. Removing an entry stores
 * removeItem's result as the new history and clears the selection when it was that entry.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class SearchHistoryState {
    public final MutableState selectedItem = new ParcelableSnapshotMutableState(DefaultBooleanValue.EMPTY, null);
    public final MutableState history = new ParcelableSnapshotMutableState(DefaultBooleanValue.EMPTY, ColorToken.DEFAULT);

    public final void removeHistoryItem(String str) {
        Preconditions.requireNonNull(str);
        MutableState mutableState = this.history;
        mutableState.setValue(((OptionArray) mutableState.getValue()).removeItem(str));
        MutableState mutableState2 = this.selectedItem;
        // Calling equals on str avoids a null check on the selection, which starts as null.
        if (str.equals(mutableState2.getValue())) {
            mutableState2.setValue(null);
        }
    }
}
