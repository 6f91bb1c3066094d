/*
 * Wraps a list. equals delegates to Preconditions.areEqual on the two lists, and hashCode calls
 * the list's own hashCode, so items must be non-null before the object is hashed.
 */
package app.ui;

import java.util.List;

public final class ItemListHolder7 implements ValueObject {

    public List items;
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemListHolder7)) {
            return false;
        }
        if (!Preconditions.areEqual(this.items, ((ItemListHolder7) other).items)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
