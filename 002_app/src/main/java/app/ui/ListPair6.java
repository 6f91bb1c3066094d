/*
 * Pairs two lists, with value equality and a hash over both.
 */
package app.ui;

import java.util.List;

public final class ListPair6 {

    public List first;

    public List second;

    /**
     * The default constructor gives each instance its own first list, while second refers to the
     * shared EmptyList2.INSTANCE.
     */
    public ListPair6() {
        first = CollectionUtils4.newArrayList();
        second = EmptyList2.INSTANCE;
    }

    // Leaves both lists null.
    public ListPair6(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof ListPair6)
                && Preconditions.areEqual(first, ((ListPair6) other).first)
                && Preconditions.areEqual(second, ((ListPair6) other).second));
    }

    @Override
    public int hashCode() {
        int result = CollectionUtils4.safeHash(first);
        return CollectionUtils4.combineHashFinal(second, (result));
    }
}
