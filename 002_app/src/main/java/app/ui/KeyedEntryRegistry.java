/*
 * Tracks view holders in a keyed map of pooled KeyedEntry records and in an ordered key list.
 * clearFlag clears one flag bit on a holder's entry. removeEntry marks the holder's slot in the
 * list and returns its entry to the pool.
 */
package app.ui;

public final class KeyedEntryRegistry {
    public final MutableIntHolder entriesByKey = new MutableIntHolder(0);
    public final OrderedKeyList orderedKeys = new OrderedKeyList();

    public final void clearFlag(ViewHolderBase holder) {
        KeyedEntry entry = (KeyedEntry) entriesByKey.get(holder);
        if (entry != null) {
            // -2 has every bit set except bit 0, so only the lowest flag is cleared. A holder
            // without an entry is ignored.
            entry.flags &= -2;
        }
    }

    public final void removeEntry(ViewHolderBase holder) {
        OrderedKeyList orderedKeys = this.orderedKeys;
        int size = orderedKeys.size();
        // Mark the last matching slot as removed
        for (int i = size - 1; i >= 0; i--) {
            if (holder == orderedKeys.get(i)) {
                Object[] slots = orderedKeys.elements;
                // An already-removed slot is left as it is, so a repeat removal writes nothing.
                if (slots[i] != RemovedSentinel.INSTANCE) {
                    slots[i] = RemovedSentinel.INSTANCE;
                    orderedKeys.dirty = true;
                }
                break;
            }
        }
        KeyedEntry keyedEntry = (KeyedEntry) entriesByKey.remove(holder);
        if (keyedEntry != null) {
            // Fields are cleared before release so that a pooled entry keeps no key or value
            // reachable.
            keyedEntry.flags = 0;
            keyedEntry.key = null;
            keyedEntry.value = null;
            KeyedEntry.POOL.release(keyedEntry);
        }
    }
}
