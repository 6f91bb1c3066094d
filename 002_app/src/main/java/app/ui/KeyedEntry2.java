/*
 * Mutable record of a key, a value and an index, with equality and hashing over all three, plus
 * helpers that pull the next KeyedEntry2 from an iterator.
 */
package app.ui;

import java.util.Iterator;

public final class KeyedEntry2 {
    public int index;
    public SplitScreenEffect value;
    public String key;

    /**
     * Each helper call consumes one element, and an element that is not a KeyedEntry2 throws
     * ClassCastException.
     */
    public static SplitScreenEffect nextValue(Iterator iterator) {
        return ((KeyedEntry2) iterator.next()).value;
    }

    public static boolean nextKeyEquals(Object obj, Iterator iterator) {
        return Preconditions.areEqual(((KeyedEntry2) iterator.next()).key, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedEntry2)) {
            return false;
        }
        KeyedEntry2 keyedEntry2 = (KeyedEntry2) obj;
        if (!Preconditions.areEqual(this.key, keyedEntry2.key) || !Preconditions.areEqual(this.value, keyedEntry2.value) || this.index != keyedEntry2.index) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same three fields as equals. Changing a field after the entry is stored in a
     * hash-based collection breaks lookups of that entry.
     */
    @Override
    public final int hashCode() {
        int hashCodeOf = CollectionUtils4.hashCodeOf(this.key);
        return CollectionUtils4.combineHash(this.value, hashCodeOf) + this.index;
    }
}
