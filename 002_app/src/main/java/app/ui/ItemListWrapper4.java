/*
 * Holds a List of items and defines equality and hash code by that list alone; hashCode needs
 * items to be non-null.
 */
package app.ui;

import java.util.List;

public final class ItemListWrapper4 implements ItemListIntf {
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof ItemListWrapper4) {
            ItemListWrapper4 other = (ItemListWrapper4) obj;
            return Preconditions.areEqual(this.items, other.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
