/*
 * Key made of two ItemRefs and a list, compared and hashed over all three fields with a multiplier
 * of 37.
 */
package app.ui;

import java.util.List;

public final class ListKey2 {

    public ItemRef first;

    public ItemRef second;

    public List items;

    @Override
    public boolean equals(Object other) {
        ListKey2 otherKey = other instanceof ListKey2 ? (ListKey2) other : null;
        // first, second and items are dereferenced directly, so on this object each must be
        // non-null or equals throws NullPointerException.
        boolean sameFirst = otherKey != null && first.equals(otherKey.first);
        boolean sameSecond = sameFirst && second.equals(otherKey.second);
        return sameSecond && items.equals(otherKey.items);
    }

    @Override
    public int hashCode() {
        // This also needs a non-null first. Each step multiplies by 37 before the next field is
        // combined in.
        int result = first.hashCode() * 37;
        result = (CollectionUtils4.combineHashFinal(second, (result))) * 37;
        return CollectionUtils4.combineHashFinal(items, (result));
    }
}
