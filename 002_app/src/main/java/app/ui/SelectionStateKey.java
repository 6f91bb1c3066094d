/*
 * Key wrapping a SelectionState that may be null; equality is delegated to Preconditions.areEqual
 * on that field, and hashCode covers the same field.
 */
package app.ui;

public final class SelectionStateKey {
    public SelectionState selectionState;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SelectionStateKey) {
            return Preconditions.areEqual(this.selectionState, ((SelectionStateKey) o).selectionState);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SelectionState selectionState = this.selectionState;
        // A null selectionState hashes to 0 rather than being dereferenced; otherwise the state's
        // own hashCode is used.
        if (selectionState == null) {
            return 0;
        }
        return selectionState.hashCode();
    }
}
