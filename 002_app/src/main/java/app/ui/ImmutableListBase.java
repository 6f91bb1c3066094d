/*
 * Provides a read-only collection base for two list shapes: ArrayImmutableList, which owns an
 * element array, and SubImmutableList, which views a range of a parent list. Every mutator throws
 * the exception from unsupportedOperation. toArray copies straight from the shared root array when
 * one exists. Any other subclass fails the casts in arrayOffset, backingArray and toArray with
 * ClassCastException.
 */
package app.ui;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableListBase extends AbstractCollection implements Serializable {
    /**
     * Shared zero-length array; toArray() on an empty collection returns this very instance, since
     * neither size branch runs and nothing is copied.
     */
    public static final Object[] EMPTY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw ErrorFactory.unsupportedOperation();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw ErrorFactory.unsupportedOperation();
    }

    /**
     * The offset is summed down the chain of parents. For example, a view at offset 3 of a view at
     * offset 2 of an array list starts at index 5 of the root array.
     */
    public final int arrayOffset() {
        if (this instanceof ArrayImmutableList) {
            return 0;
        }
        SubImmutableList subImmutableList = (SubImmutableList) this;
        return subImmutableList.parent.arrayOffset() + subImmutableList.offset;
    }

    public final Object[] backingArray() {
        if (this instanceof ArrayImmutableList) {
            return ((ArrayImmutableList) this).elements;
        }
        // A view never holds its own array; the call recurses until it reaches the
        // ArrayImmutableList at the root.
        return ((SubImmutableList) this).parent.backingArray();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw ErrorFactory.unsupportedOperation();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw ErrorFactory.unsupportedOperation();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw ErrorFactory.unsupportedOperation();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw ErrorFactory.unsupportedOperation();
    }

    @Override
    public final Spliterator spliterator() {
        // 1296 combines the IMMUTABLE, NONNULL and ORDERED characteristics.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // getClass() makes a null argument fail with NullPointerException before any copying
        // starts.
        array.getClass();
        int size = size();
        int length = array.length;
        // A too-small array is replaced by a copy of the root array's range from arrayOffset() to
        // the end of this list, in the argument's component type. For example, a view at offset 2
        // with length 3 over an array list copies indexes 2 up to 5.
        if (length < size) {
            Object[] backing = backingArray();
            if (backing != null) {
                int start = arrayOffset();
                int end;
                if (this instanceof ArrayImmutableList) {
                    end = ((ArrayImmutableList) this).size;
                } else {
                    SubImmutableList subList = (SubImmutableList) this;
                    end = subList.parent.arrayOffset() + subList.offset + subList.length;
                }
                return Arrays.copyOfRange(backing, start, end, array.getClass());
            }
            // Without a backing array, a new array of the same type and of length size is made,
            // reusing the argument when it is already empty, and is filled below.
            Object[] copy = array;
            if (length != 0) {
                copy = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(copy, size);
        } else if (length > size) {
            // A larger array gets null just past the last element, as the Collection contract
            // asks.
            array[size] = null;
        }
        ListAccess listAccess = (ListAccess) this;
        // Array lists copy their first size elements in one call; other lists are read one element
        // at a time through get.
        if (listAccess instanceof ArrayImmutableList) {
            ArrayImmutableList arrayImmutableList = (ArrayImmutableList) listAccess;
            System.arraycopy(arrayImmutableList.elements, 0, array, 0, arrayImmutableList.size);
        } else {
            int count = listAccess.size();
            for (int i = 0; i < count; i++) {
                array[i] = listAccess.get(i);
            }
        }
        return array;
    }
}
