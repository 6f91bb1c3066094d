/*
 * An always-empty java.util.Set shared through INSTANCE. Queries answer as an empty set does, and
 * every mutator throws the exception built by HashUtils3.unsupported, even when the call would
 * change nothing, such as clear() or addAll of an empty collection. Array conversion goes through
 * ArrayUtils with this set.
 */
package app.ui;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class EmptySet2 implements java.util.Set, Serializable, KotlinIteratorMarker {
    /**
     * Single shared instance; both constructors keep no state, so any instance behaves the same.
     */
    public static final EmptySet2 INSTANCE = new EmptySet2(0);

    public EmptySet2() {
    }

    public EmptySet2(int i) {
    }

    @Override
    public final boolean add(Object obj) {
        throw HashUtils3.unsupported();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw HashUtils3.unsupported();
    }

    @Override
    public final void clear() {
        throw HashUtils3.unsupported();
    }

    @Override
    public final boolean contains(Object obj) {
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Preconditions.requireNonNull(collection);
        // True only for an empty collection, since nothing is contained.
        return collection.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any empty Set of any class, and hashCode 0 matches that, as the hash of an
        // empty set is 0.
        return (obj instanceof java.util.Set) && ((java.util.Set) obj).isEmpty();
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        // Returns a shared iterator with no elements.
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean remove(Object obj) {
        throw HashUtils3.unsupported();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw HashUtils3.unsupported();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw HashUtils3.unsupported();
    }

    @Override
    public final String toString() {
        return "[]";
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Object[] toArray() {
        return ArrayUtils.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Preconditions.requireNonNull(objArr);
        return ArrayUtils.toArray(this, objArr);
    }
}
