/*
 * Mutable pair of lists, items and selected, both starting as the shared empty list and compared
 * by value.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ListPair {
    public List items;
    public List selected;

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            // Calls equals on this instance's lists, so they must be non-null unless the objects
            // are identical.
            if (!(obj instanceof ListPair) || !items.equals(((ListPair) obj).items) || !selected.equals(((ListPair) obj).selected)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds selected into the hash of items through CollectionUtils4, using the same two
        // fields that equals compares.
        return CollectionUtils4.hashWith(this.selected, CollectionUtils4.hashOf(this.items));
    }

    public ListPair() {
        EmptyList2 listObj = EmptyList2.INSTANCE;
        this.items = listObj;
        this.selected = listObj;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Creates an instance without initializing its fields.
    public ListPair(int i) {}
}
