/*
 * Holds one Compose snapshot state, built from DefaultBooleanValue.INSTANCE and Boolean.FALSE,
 * which callers read and write through the field.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class SearchStateHolder {

    public final MutableState state;

    public SearchStateHolder() {
        Boolean initial = Boolean.FALSE;
        DefaultBooleanValue defaultState = DefaultBooleanValue.INSTANCE;
        this.state = new ParcelableSnapshotMutableState(defaultState, initial);
    }
}
