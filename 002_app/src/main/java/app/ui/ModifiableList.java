/*
 * Base list that keeps a modifiable flag and throws an unsupported-operation error from each bulk
 * and removal operation it overrides once that flag is false. Subclasses supply storage and
 * remove(int). newCapacity and getElementAt are helpers for growing and reading a growable array.
 */
package app.ui;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class ModifiableList extends AbstractList implements ListFactory2 {
    public boolean modifiable;

    public ModifiableList(boolean z) {
        this.modifiable = z;
    }

    // Grows by half plus one, never below 10.
    public static int newCapacity(int i) {
        // Examples: 4 gives 7, which is raised to 10; 20 gives 31. For i above Integer.MAX_VALUE /
        // 3 the product wraps negative, and the result is 10.
        return Math.max((i * 3) / 2 + 1, 10);
    }

    public static int getElementAt(GrowableArray growableArray, int i) {
        // Capacity is ensured for index i before the read, so the array access relies on
        // ensureCapacity making elements longer than i.
        growableArray.ensureCapacity(i);
        return growableArray.elements[i];
    }

    public final void checkModifiable() {
        if (!this.modifiable) {
            throw BinaryCodecUtils.unsupportedOperation();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        checkModifiable();
        return super.addAll(collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkModifiable();
        return super.addAll(i, collection);
    }

    @Override
    public final void clear() {
        checkModifiable();
        super.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess fall back to AbstractList's iterator comparison. RandomAccess
        // lists are compared index by index after their sizes match.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list2 = (List) obj;
        int size = size();
        if (size == list2.size()) {
            for (int i = 0; i < size; i++) {
                if (!get(i).equals(list2.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public abstract Object remove(int i);

    @Override
    public final boolean remove(Object obj) {
        // Checked before the search, so an unmodifiable list throws even when obj is not present.
        checkModifiable();
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        checkModifiable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        checkModifiable();
        return super.retainAll(collection);
    }
}
