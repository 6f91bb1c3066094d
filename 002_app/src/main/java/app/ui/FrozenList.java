/*
 * Base for read-only random-access lists: each mutator throws, and the query methods rely only on
 * size and get. Iteration goes through IndexedFrozenListIterator objects holding the list, its
 * size and a start position, with one shared iterator reused for every empty list. subList returns
 * this list, the shared empty list or a FrozenSubList view, and a view of a view is flattened onto
 * its parent by adding the offset. equals compares element by element with any List.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import redex.$StoreFenceHelper;

public abstract class FrozenList extends FrozenCollection implements List, RandomAccess {
    public static final FrozenListIterator emptyIterator;

    static {
        FrozenList empty = ArrayFrozenList.EMPTY;
        int size = empty.size();
        IndexedFrozenListIterator iterator = new IndexedFrozenListIterator();
        IndexChecks.checkPositionIndex(0, size);
        iterator.size = size;
        iterator.position = 0;
        iterator.list = empty;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        emptyIterator = iterator;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] other) {
        // The fast path copies the backing array's first count elements straight into the
        // destination from index 0; other lists copy through get. The destination must hold at
        // least size elements, and the return value is the number of elements written.
        if (this instanceof ArrayFrozenList) {
            ArrayFrozenList arrayList = (ArrayFrozenList) this;
            Object[] objArr = arrayList.elements;
            int i = arrayList.count;
            System.arraycopy(objArr, 0, other, 0, i);
            return i;
        }
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            other[i2] = get(i2);
        }
        return size;
    }

    @Override
    public final FrozenList subList(int fromIndex, int toIndex) {
        // A view of a view is flattened. For a view with offset 2 and length 5, subList(1, 3)
        // becomes parent.subList(3, 5), so views never nest.
        if (this instanceof FrozenSubList) {
            FrozenSubList view = (FrozenSubList) this;
            IndexChecks.checkPositionIndexes(fromIndex, toIndex, view.length);
            int i = view.offset;
            return view.parent.subList(fromIndex + i, i + toIndex);
        }
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int size = toIndex - fromIndex;
        // The full range returns this list and an empty range returns the shared empty list, so
        // neither case allocates a view.
        if (size == size()) {
            return this;
        }
        return size == 0 ? ArrayFrozenList.EMPTY : new FrozenSubList(this, fromIndex, size);
    }

    @Override
    public final FrozenListIterator listIterator(int i) {
        IndexChecks.checkPositionIndex(i, size());
        // Only index 0 passes the check on an empty list, so the shared iterator positioned at 0
        // is exactly what was asked for.
        if (isEmpty()) {
            return emptyIterator;
        }
        int size = size();
        IndexedFrozenListIterator iterator = new IndexedFrozenListIterator();
        IndexChecks.checkPositionIndex(i, size);
        iterator.size = size;
        iterator.position = i;
        iterator.list = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iterator;
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw BinaryCodecUtils.unsupportedOperation();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw BinaryCodecUtils.unsupportedOperation();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // Random-access lists are compared by index. Other lists are walked in lockstep,
                // and a list that runs out first makes the result false.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object obj2 = get(i);
                        Object obj3 = list.get(i);
                        if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator it = iterator();
                Iterator it2 = list.iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    boolean hasNext2 = it2.hasNext();
                    if (!hasNext) {
                        return !hasNext2;
                    }
                    if (!hasNext2) {
                        return false;
                    }
                    Object next = it.next();
                    Object next2 = it2.next();
                    if (next != next2) {
                        if (next == null) {
                            return false;
                        }
                        if (!next.equals(next2)) {
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 1 and is multiplied by 31 before each element is folded in, so an
        // empty list hashes to 1.
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = CollectionUtils4.addElementHash(get(i2), i * 31);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null argument always yields -1, so contains(null) is false and lastIndexOf behaves the
        // same way.
        if (obj != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null) {
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw BinaryCodecUtils.unsupportedOperation();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw BinaryCodecUtils.unsupportedOperation();
    }
}
