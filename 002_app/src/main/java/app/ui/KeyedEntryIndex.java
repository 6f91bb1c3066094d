/*
 * Indexes cached values in two lazily created maps: by key, and by group and then by index in a
 * SparseArray per group. Both add and clear lock on the instance, so they are serialized against
 * each other.
 */
package app.ui;

import android.util.SparseArray;

import java.util.Map;

public final class KeyedEntryIndex {
    public Map byGroup;
    public Map byKey;

    public KeyedEntryIndex() {
        super();
    }

    /**
     * Both maps are created on the first add. A repeated key, or a repeated index within the same
     * group, replaces the earlier entry, and a value with no group is indexed by key only.
     */
    public final void add(CachedValue cachedValue) {
        synchronized(this) {
            Map keyMap = this.byKey;
            if(keyMap == null) {
                keyMap = ModelHelpers.newHashMap();
                this.byKey = keyMap;
            }

            if(this.byGroup == null) {
                this.byGroup = ModelHelpers.newHashMap();
            }

            if(keyMap != null) {
                keyMap.put(cachedValue.key, cachedValue);
            }

            Options group = cachedValue.group;
            if(group != null) {
                Map groupMap = this.byGroup;
                if(groupMap != null) {
                    Object entries = groupMap.get(group);
                    if(entries == null) {
                        // The SparseArray for a group is created the first time that group is seen
                        // and reused after that.
                        entries = PaintFactory.newSparseArray();
                        groupMap.put(group, entries);
                    }

                    ((SparseArray)entries).put(cachedValue.index, cachedValue);
                }
            }
        }
    }

    /**
     * Empties both maps but keeps them, so later adds reuse the same instances. If nothing was
     * ever added, this does nothing.
     */
    public final void clear() {
        synchronized(this) {
            Map keyMap = this.byKey;
            if(keyMap != null) {
                keyMap.clear();
            }

            Map groupMap = this.byGroup;
            if(groupMap != null) {
                groupMap.clear();
            }
        }
    }

    /**
     * Has the same effect as the no-argument constructor: both maps start null.
     */
    public KeyedEntryIndex(int i) {
        super();
    }
}
