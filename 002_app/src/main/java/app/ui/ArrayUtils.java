/*
 * Static helpers over object arrays: one renders a slice as bracketed, comma-separated text and
 * the other sets a range of slots to null.
 */
package app.ui;

import java.util.Collection;

public abstract class ArrayUtils {
    public static final String joinElements(Collection collection, Object[] array,
                                            int startIndex, int count) {
        StringBuilder builder = new StringBuilder(count * 3 + 2);
        builder.append("[");
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[startIndex + i];
            // An element that is the collection itself is printed as a placeholder instead of its
            // own text.
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return CollectionUtils4.appendSuffix("]", builder);
    }

    public static final void clearRange(Object[] array, int from, int to) {
        Preconditions.requireNonNull(array);
        // Clears indices from inclusive to to exclusive, and does nothing when from is not below
        // to.
        for (; from < to; from++) {
            array[from] = null;
        }
    }
}
