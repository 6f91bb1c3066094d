/*
 * Uses linear probing from a spread string hash. Reads take no lock and probe whichever table
 * array they read, while writes go through put under the object's lock. A value set to null leaves
 * its key in place, so that key stays counted in size until the next rebuild, which drops every
 * null-valued pair.
 */
package app.ui;

/**
 * Open-addressing map with string keys; keys and values share one array as adjacent pairs.
 */
public final class StringKeyedMap {
    public int size;
    public volatile Object[] table = new Object[8];

    public final Object get(String key) {
        Object[] tab = this.table;
        // Slots are half the array length, always a power of two, so this is the probe mask; e.g.
        // 8 cells give 4 slots and mask 3.
        int index = (tab.length >>> 1) - 1;
        int hash = key.hashCode();
        // Mixing the high 16 bits into the low ones lets the mask see them too.
        int i = hash ^ (hash >>> 16);
        // The loop ends because growth in put always leaves at least one empty key slot.
        while (true) {
            int mask = index & i;
            Object k = tab[mask << 1];
            if (k == null) {
                return null;
            }
            if (k == key || k.equals(key)) {
                return tab[(mask << 1) + 1];
            }
            i++;
        }
    }

    /**
     * Sets the value for key only if the current value is identical to expected
     * (a missing key counts as null); returns whether the value was accepted.
     */
    public final boolean put(Object expected, Object value, String key) {
        synchronized (this) {
            Object[] tab = this.table;
            int index = (tab.length >>> 1) - 1;
            int hash = key.hashCode();
            int i = hash ^ (hash >>> 16);
            int slot = i;
            while (true) {
                slot &= index;
                Object k = tab[slot << 1];
                if (k == null) {
                    slot = -1;
                    break;
                }
                if (k == key || k.equals(key)) {
                    break;
                }
                slot++;
            }
            if (slot >= 0) {
                // Values are compared by identity, not equals, so callers must pass the exact
                // object they read.
                if (tab[(slot << 1) + 1] != expected) {
                    return false;
                }
                tab[(slot << 1) + 1] = value;
            } else if (expected != null) {
                return false;
            } else if (value != null) {
                Object[] oldTab = this.table;
                int capacity = this.size + 1;
                int cap = oldTab.length >>> 1;
                // Grow once the load factor would exceed 3/4, counting only live pairs.
                if ((capacity * 4) > cap * 3) {
                    // size also counts keys whose value is null, so live pairs are recounted
                    // first; e.g. with 4 slots, size 3 and only 1 live pair, (1+1)*4 = 8 does not
                    // exceed 12, and the table is rebuilt at the same size, just dropping the dead
                    // keys.
                    int newCap = cap;
                    int filled = 0;
                    for (int j = 0; j < cap; j++) {
                        if (oldTab[j << 1] != null && oldTab[(j << 1) + 1] != null) {
                            filled++;
                        }
                    }
                    while (((filled + 1) * 4) > newCap * 3) {
                        newCap <<= 1;
                    }
                    Object[] newTab = new Object[newCap * 2];
                    int newIndex = newCap - 1;
                    for (int j = 0; j < cap; j++) {
                        String key2 = (String) oldTab[j << 1];
                        if (key2 != null) {
                            Object val = oldTab[(j << 1) + 1];
                            if (val != null) {
                                int h = key2.hashCode();
                                int k2 = h ^ (h >>> 16);
                                int mask2;
                                while (true) {
                                    mask2 = newIndex & k2;
                                    if (newTab[mask2 << 1] == null) {
                                        break;
                                    }
                                    k2++;
                                }
                                newTab[(mask2 << 1) + 1] = val;
                                newTab[mask2 << 1] = key2;
                            }
                        }
                    }
                    this.size = filled;
                    // The new array is filled completely before this volatile write publishes it,
                    // so get sees either the old table or the finished new one.
                    this.table = newTab;
                    oldTab = newTab;
                }
                int cap2 = (oldTab.length >>> 1) - 1;
                int hash2 = key.hashCode();
                int h2 = hash2 ^ (hash2 >>> 16);
                while (true) {
                    int mask3 = h2 & cap2;
                    if (oldTab[mask3 << 1] != null) {
                        h2++;
                    } else {
                        oldTab[(mask3 << 1) + 1] = value;
                        oldTab[mask3 << 1] = key;
                        this.size++;
                        return true;
                    }
                }
            }
            // Reached after a successful swap, or for an absent key with null expected and null
            // value, where nothing is stored.
            return true;
        }
    }
}
