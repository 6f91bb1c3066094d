/*
 * Returns a list that is already an ImmutableList as is and copies any other list; Guava's copyOf
 * rejects null elements.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class ImmutableListUtils {
    public static final ImmutableList toImmutableList(List list) {
        Preconditions.requireNonNull(list);
        return list instanceof ImmutableList ? (ImmutableList) list : ImmutableList.copyOf((Iterable) list);
    }
}
