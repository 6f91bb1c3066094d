/*
 * ListProvider that returns its items field itself as the list, not a copy; equality follows
 * items, and hashCode dereferences items, so items must be set before hashing.
 */
package app.ui;

import java.util.List;

public final class ListValue2 implements ListProvider {
    public ItemList2 items;

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ListValue2) && Preconditions.areEqual(this.items, ((ListValue2) obj).items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
