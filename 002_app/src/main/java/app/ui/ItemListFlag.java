/*
 * Pairs a list with a flag as a mutable value. equals and hashCode both use the two fields, so
 * changing either field changes equality and the hash.
 */
package app.ui;

import java.util.List;

public final class ItemListFlag implements ValueHolder18 {
    public List items;
    public boolean enabled;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemListFlag)) return false;
        ItemListFlag ilf = (ItemListFlag) other;
        return Preconditions.areEqual(items, ilf.items) &&
               enabled == ilf.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the list and then folds in the flag, matching the two fields that
        // equals compares.
        int result = CollectionUtils4.hashOf(items);
        return CollectionUtils4.combineBoolean(enabled, result);
    }
}
