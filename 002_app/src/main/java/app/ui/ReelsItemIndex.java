/*
 * Indexes a list of resources by name, so that a tapped key maps back to its item and is reported
 * once. setItems replaces the list, rebuilds the name-to-position map and can clear the keys
 * already reported. handleKeyTapped finds the position and invokes onItemClicked only for items
 * that have a URL and whose key is not yet in seenKeys. indexByKey and items must come from the
 * same setItems call so the positions match.
 */
package app.ui;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ReelsItemIndex {
    public java.util.Map indexByKey;
    public List items;
    public java.util.Set seenKeys;
    public SuspendFunction2 onItemClicked;

    public static Integer getIndexForKey(Resource resource, ReelsItemIndex reelsItemIndex) {
        String str = resource.getName();
        Preconditions.requireNonNull(str);
        // Returns null when no resource in the current list has this name.
        return (Integer) reelsItemIndex.indexByKey.get(str);
    }

    public final void handleKeyTapped(String str) {
        Preconditions.requireNonNull(str);
        Number mapGetNumber = ComposeModifierHelpers.mapGetNumber(str, this.indexByKey);
        if (mapGetNumber != null) {
            Resource resource = (Resource) this.items.get(mapGetNumber.intValue());
            // Set.add returns false for a key already present, so each key fires at most once
            // until seenKeys is cleared. Items without a URL short-circuit before add, so their
            // keys are not recorded.
            if (resource.getUrl() != null && this.seenKeys.add(str)) {
                this.onItemClicked.invoke(resource, mapGetNumber);
            }
        }
    }

    public final void setItems(List list, boolean z) {
        Preconditions.requireNonNull(list);
        this.items = list;
        ContentLimitSet indexed = ListUtils4.withIndex(list);
        LinkedHashMap map = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(indexed));
        Iterator it = indexed.iterator();
        while (it.hasNext()) {
            IndexedProduct entry = ViewMathUtils.nextIndexed(it);
            int i = entry.index;
            ViewUtils.putInt(((Resource) entry.value).getName(), map, i);
        }
        this.indexByKey = map;
        // When z is true, keys that were reported for the old list can fire again for the new one.
        if (z) {
            this.seenKeys.clear();
        }
    }
}
