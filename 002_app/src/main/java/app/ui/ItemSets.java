/*
 * Holds two sets, pendingItems and itemSet, each built empty by ObjectHelpers.newLinkedHashSet at
 * construction.
 */
package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ItemSets {
    public final LinkedHashSet pendingItems;

    public final Set itemSet;

    public ItemSets() {
        this.pendingItems = ObjectHelpers.newLinkedHashSet();
        this.itemSet = ObjectHelpers.newLinkedHashSet();
    }
}
