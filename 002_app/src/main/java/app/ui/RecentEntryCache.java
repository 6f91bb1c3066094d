package app.ui;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;

public final class RecentEntryCache {
    public final LinkedHashSet entries;

    public RecentEntryCache() {
        this.entries = BundleUtils2.newLinkedHashSet();
    }

    /**
     * Adds a new entry with capacity enforcement.
     * If the collection exceeds 64 entries, the least-recently-added entry is removed.
     */
    public final synchronized void addEntry(String key, String value) {
        AbstractCollection entrySet = this.entries;
        ComposeFactory.addPair(key, value, entrySet);
        int size = entrySet.size();
        // The 65th add evicts the first entry in insertion order, leaving 64. At most one entry is
        // dropped per call.
        if (size > 64) {
            Pair2 pair = (Pair2) ListUtils5.first(entrySet);
            if (pair != null) {
                entrySet.remove(pair);
            }
        }
    }
}
