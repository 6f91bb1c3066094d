/*
 * Base list that gates bulk edits and removals on a mutable flag, and provides index-based equals
 * and hashCode for random-access comparisons.
 */
package app.ui;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * List whose bulk and removal operations throw while {@link #mutable} is {@code false}.
 */
public abstract class GuardedList<E> extends AbstractList<E> implements MutableGuard<E> {
    /**
     * Public and not final, so holders can freeze the list later; the no-argument constructor sets
     * it to true.
     */
    public boolean mutable;

    public GuardedList(boolean isMutable) {
        this.mutable = isMutable;
    }

    public GuardedList() {
        this(true);
    }

    public final void checkMutable() {
        if (!mutable) {
            throw BinaryCodecUtils.unsupportedOperation();
        }
    }

    @Override
    public boolean addAll(Collection c) {
        checkMutable();
        return super.addAll(c);
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        checkMutable();
        return super.addAll(index, c);
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * Removes only the first element equal to o, found by indexOf, and returns false without
     * changing anything when none matches.
     */
    @Override
    public final boolean remove(Object o) {
        checkMutable();
        int index = indexOf(o);
        if (index == -1) {
            return false;
        } else {
            remove(index);
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection c) {
        checkMutable();
        return super.removeAll(c);
    }

    @Override
    public final boolean retainAll(Collection c) {
        checkMutable();
        return super.retainAll(c);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof List)) return false;
        // Lists that are not random-access fall back to AbstractList's iterator comparison.
        // Random-access ones are compared element by element with this list's elements' equals,
        // after a size check.
        if (!(o instanceof RandomAccess)) return super.equals(o);
        List list = (List) o;
        final int length = this.size();
        if (length != list.size()) return false;
        for (int i = 0; i < length; i++) {
            if (!this.get(i).equals(list.get(i))) return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 31 before folding in each element, e.g. two elements give
        // accumulateHash(e1, accumulateHash(e0, 31) * 31).
        final int length = this.size();
        int n = 1;
        for (int i = 0; i < length; ++i) {
            n = CollectionUtils4.accumulateHash(this.get(i), n * 31);
        }
        return n;
    }
}
