/*
 * A ValueHolder18 carrying one list. Equality and hash depend only on that list.
 */
package app.ui;

import java.util.List;

public final class ListHolder15 implements ValueHolder18 {
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ListHolder15)) {
                return false;
            }
            ListHolder15 listHolder15 = (ListHolder15) obj;
            // Distinct instances are equal only when Preconditions.areEqual accepts their lists.
            if (!Preconditions.areEqual(this.items, listHolder15.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash; items must be non-null.
        return this.items.hashCode();
    }
}
