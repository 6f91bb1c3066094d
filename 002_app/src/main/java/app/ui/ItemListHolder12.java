/*
 * Holds a list of items with value equality: two holders are equal when their lists are equal, and
 * the hash code is the list's own.
 */
package app.ui;

import java.util.List;

public final class ItemListHolder12 implements MarkerInterfaceU {
    public List items;

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        boolean b;
        if (o instanceof ItemListHolder12) {
            b = Preconditions.areEqual(items, ((ItemListHolder12) o).items);
        } else {
            b = false;
        }
        return b;
    }

    public int hashCode() {
        return items.hashCode();
    }
}
