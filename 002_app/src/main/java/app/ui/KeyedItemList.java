/*
 * Pairs an ItemKey with a list and requires both to match for equality: items are compared first,
 * then key, each through Preconditions.areEqual. hashCode combines the key with the list's hash
 * through CollectionUtils4 helpers, so both fields affect the hash.
 */
package app.ui;

import java.util.List;

public final class KeyedItemList implements ValueObject {
    public ItemKey key;
    public List items;
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedItemList)) {
            return false;
        }
        KeyedItemList keyedItemList = (KeyedItemList) other;
        if (!Preconditions.areEqual(this.items, keyedItemList.items)) {
            return false;
        }
        if (!Preconditions.areEqual(this.key, keyedItemList.key)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return CollectionUtils4.combineHashes(this.key, CollectionUtils4.hashCodeOfValue(this.items));
    }
}
