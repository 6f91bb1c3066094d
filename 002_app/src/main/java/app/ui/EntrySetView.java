/*
 * Live entry-set view over a multimap. The view keeps no entries of its own, so every query and
 * change goes straight to the backing multimap. Membership is tested against the entry set of the
 * backing map's map field. Removal drops a key's whole value collection from the storage map and
 * keeps the storage's running value count in step. Bulk removal and retention first try the
 * general helpers and fall back to per-entry or per-key work when those throw
 * UnsupportedOperationException.
 */
package app.ui;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class EntrySetView extends AbstractMultimapEntrySet {
    /**
     * Target of every operation; the no-argument constructor leaves it null, so it must be
     * assigned before any method is called.
     */
    public BackingMultimap backingMap;

    public EntrySetView() {
    }

    public EntrySetView(BackingMultimap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Set entrySet = this.backingMap.map.entrySet();
        // Some maps throw on a null or incompatible lookup, and those cases are reported as not
        // contained.
        try {
            return entrySet.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        BackingMultimap backingMap = this.backingMap;
        return new MultimapEntryIterator(backingMap);
    }

    @Override
    public final boolean remove(Object obj) {
        // Membership is checked first so that only an entry equal to one in the multimap triggers
        // removal; anything else leaves the view unchanged and returns false.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) Objects.requireNonNull(obj);
        BackingMultimap backingMap = this.backingMap;
        Object key = entry.getKey();
        MultimapStorage multimapStorage = backingMap.storage;
        Map map = multimapStorage.map;
        Object removed = null;
        try {
            // Removing by key takes out the key's entire value collection; a key the map rejects
            // leaves removed as null.
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // the backing map does not accept this key
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            // The detached collection is emptied and its former size subtracted, e.g. removing a
            // key that holds 3 values lowers totalSize by 3.
            collection.clear();
            multimapStorage.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            // The null check sits inside the try, but only UnsupportedOperationException is
            // caught, so a null argument still reaches the caller.
            if (collection == null) {
                throw new NullPointerException();
            }
            return SetsHelper.removeAllFrom(collection, this);
        } catch (UnsupportedOperationException e) {
            // Fallback: each element is removed on its own, and changed becomes true if any single
            // removal succeeded.
            Iterator it = collection.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                changed |= remove(it.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw new NullPointerException();
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Sizes the key set: below 3 it uses size + 1 (2 gives 3), otherwise ceil(size / 0.75)
            // so a 0.75 load factor is not exceeded (4 gives 6), and from 2^30 upward it uses
            // Integer.MAX_VALUE.
            int size = collection.size();
            int capacity;
            if (size < 3) {
                if (size < 0) {
                    throw ExceptionFactory.create("expectedSize cannot be negative but was: ", size);
                }
                capacity = size + 1;
            } else {
                capacity = size < 1073741824 ? (int) Math.ceil(size / 0.75d) : Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(capacity);
            for (Object obj : collection) {
                // Only entries present in the multimap contribute their key; other elements,
                // including non-entries, are ignored.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            BackingMultimap backingMap = this.backingMap;
            MultimapStorage multimapStorage = backingMap.storage;
            MultimapBase multimapBase = (MultimapBase) multimapStorage;
            // The key-set view is cached on the storage object and created and stored there on
            // first use.
            Set keySet = multimapBase.keySetCache;
            if (keySet == null) {
                Map map = multimapStorage.map;
                keySet = new MultimapKeySetView(multimapStorage, map);
                multimapBase.keySetCache = keySet;
            }
            // The result is whatever the key-set view's retainAll returns for the collected keys.
            return keySet.retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
