/*
 * An immutable record of an owner, an index, a label and copies of two collections.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;

public final class ImmutableCollection2 {
    public final ImmutableList entries;
    public final Integer index;
    public final ImmutableSet items;
    public final String label;
    public final OwnerInfo owner;

    public ImmutableCollection2(OwnerInfo owner, Integer index, String label, List list, java.util.Set set) {
        this.index = index;
        this.owner = owner;
        this.label = label;
        // copyOf takes snapshots, so later changes to the passed set or list do not show here.
        // Guava rejects null elements, and the set drops duplicates.
        this.items = ImmutableSet.copyOf(set);
        this.entries = ImmutableList.copyOf(list);
    }
}
