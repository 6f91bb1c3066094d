/*
 * Key made of an Integer index and a List of items; equals compares both through
 * Preconditions.areEqual, and hashCode covers the same two fields.
 */
package app.ui;

import java.util.List;

public final class IntListKey {
    public Integer index;
    public List items;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof IntListKey) {
            IntListKey intListKey = (IntListKey) o;
            // Items are compared before index, and both must match for the keys to be equal.
            return Preconditions.areEqual(this.items, intListKey.items) && Preconditions.areEqual(this.index, intListKey.index);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the items hash to the index hash, so keys that equals treats as the same stay
        // consistent when used in a hash map.
        return CollectionUtils4.hashValue(this.items) + HashUtils3.hashObject(this.index);
    }
}
