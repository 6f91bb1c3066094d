/*
 * Wraps one list, with equality delegated to Preconditions.areEqual on the two lists.
 */
package app.ui;

import java.util.List;

public final class ListWrapper3 {
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ListWrapper3) {
                ListWrapper3 listWrapper3 = (ListWrapper3) obj;
                return Preconditions.areEqual(items, listWrapper3.items);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls items.hashCode() directly, so items must be non-null whenever an instance
        // is hashed.
        return items.hashCode();
    }
}
