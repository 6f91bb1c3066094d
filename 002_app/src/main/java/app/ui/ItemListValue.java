/*
 * List state that wraps a list of items and compares by Preconditions.areEqual on the two lists.
 */
package app.ui;

import java.util.List;

public final class ItemListValue implements ListState {
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ItemListValue) && Preconditions.areEqual((Object) this.items, (Object) ((ItemListValue) obj).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The items list must be set before hashing, because a null list makes this call throw
        // NullPointerException.
        return this.items.hashCode();
    }
}
