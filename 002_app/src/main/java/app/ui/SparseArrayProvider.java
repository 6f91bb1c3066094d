/*
 * Builds a SparseArray from value 135 of the binder arguments, read as a flat list of alternating
 * int keys and values. Any value that is not a List gives an empty array.
 */
package app.ui;

import android.util.SparseArray;

import java.util.List;

public final class SparseArrayProvider implements LazyValueProvider {
    public final BinderArguments dataSource;

    public SparseArrayProvider(BinderArguments binderArguments) {
        this.dataSource = binderArguments;
    }

    @Override
    public final Object get() {
        SparseArray sparseArray;
        Object value = dataSource.values.get(135);
        if (!(value instanceof List)) {
            sparseArray = new SparseArray<>();
        } else {
            List list = (List) value;
            // Half the list size is the number of pairs, used as the initial capacity.
            sparseArray = new SparseArray<>(list.size() / 2);
            // The list holds alternating key and value entries
            for (int i = 0; i < list.size(); i += 2) {
                Object keyObj = list.get(i);
                // Keys must be Numbers and the list must have even length. For example, [3, "a",
                // 7, "b"] maps 3 to "a" and 7 to "b".
                sparseArray.put(((Number) keyObj).intValue(), list.get(i + 1));
            }
        }
        return sparseArray;
    }
}
