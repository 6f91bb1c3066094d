/*
 * Pairs a selection list with an enabled flag, equal when the selections match and the flags
 * agree.
 */
package app.ui;

import X.C4S;

public final class SelectionState8 {
    public SubListableList selection;
    public boolean enabled;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SelectionState8) {
                SelectionState8 other = (SelectionState8) o;
                if (C4S.areEqual(this.selection, other.selection) && this.enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashObject = HashUtils.hashObject(this.selection);
        // The flag is mixed into the selection's hash, so the same selection enabled and disabled
        // is hashed from different inputs.
        return HashUtils.mixBoolean(this.enabled, hashObject);
    }
}
