/*
 * Keeps only the entries of a batch that have no tags, then drops later entries whose key was
 * already seen, preserving order. A null batch, a null item list or a null result from
 * SubListables.from all give SubListableLists.EMPTY.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;

public abstract class ItemDeduplicator {
    public static final SubListableList deduplicateItems(ItemBatch itemBatch) {
        if (itemBatch != null) {
            List items = itemBatch.items;
            if (items != null) {
                AbstractCollection untagged = Outlined.newArrayList();
                // Tagged entries are removed before keys are checked, so a tagged entry never
                // claims a key. For example, [k tagged, k untagged, m untagged] gives the untagged
                // k and then m.
                for (Object entry : items) {
                    if (((DedupEntry) entry).info.tags.isEmpty()) {
                        untagged.add(entry);
                    }
                }
                // Keeps the first entry for each key
                AbstractCollection seenKeys = new HashSet<>();
                AbstractCollection unique = Outlined.newArrayList();
                for (Object entry : untagged) {
                    // HashSet.add returns false for a key equal to one already present, so keys
                    // are matched by equals and hashCode.
                    if (seenKeys.add(((DedupEntry) entry).info.key)) {
                        unique.add(entry);
                    }
                }
                SubListableList result = SubListables.from(unique);
                if (result != null) {
                    return result;
                }
            }
        }
        return SubListableLists.EMPTY;
    }
}
