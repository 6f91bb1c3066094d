/*
 * Mutable selection state over a list of items, with a count, an index and a source range,
 * compared field by field.
 */
package app.ui;

import java.util.List;

public final class ItemSelectionState {
    public List items;
    public int count;
    public int index;
    public Range3 source;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ItemSelectionState) {
                ItemSelectionState other = (ItemSelectionState) o;
                return this.count == other.count && this.index == other.index && Preconditions.areEqual(this.source, other.source) && Preconditions.areEqual(this.items, other.items);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds count and index as ((count * 31) + index) * 31, so count 2 and index 3 give 2015.
        // It then combines that with source and adds the items hash.
        return CollectionUtils4.combineHash(this.source, ((this.count * 31) + this.index) * 31) + ChangeTracker.hashOf(this.items);
    }
}
