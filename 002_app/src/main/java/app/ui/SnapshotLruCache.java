/*
 * An LruCache that builds per-key chart state from a SnapshotOwner's cached snapshots. create maps
 * a key's cached items into ChartData under the owner's lock, or uses the empty chart data when
 * the owner is disabled or the key is absent. entryRemoved parks evicted values that still have
 * items in a pending map. create later takes a parked value back for the same key and publishes
 * fresh data into it. primaryMode chooses the cache and pending map that create reads;
 * secondaryMode chooses the pending map that entryRemoved writes.
 */
package app.ui;

import android.util.LruCache;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class SnapshotLruCache extends LruCache {
   public final SnapshotOwner owner;
   public final Integer primaryMode;
   public final Integer secondaryMode;

   public SnapshotLruCache(SnapshotOwner owner, Integer primaryMode, Integer secondaryMode) {
      // A maxSize of 5, with sizeOf returning 1 for every entry, keeps at most five keys before
      // the least recently used one is evicted.
      super(5);
      this.owner = owner;
      this.primaryMode = primaryMode;
      this.secondaryMode = secondaryMode;
   }

   @Override
   public final Object create(Object key) {
      Checks.requireNonNull(key);
      SnapshotOwner owner = this.owner;
      ChartData data;
      if (owner.enabled) {
         Number mode = this.primaryMode;
         synchronized (owner.lock) {
            CachedSnapshot cached = (CachedSnapshot) (mode.intValue() != 0 ? owner.alternateCache : owner.defaultCache).snapshot().get(key);
            if (cached != null) {
               IndexedMapper mapper = new IndexedMapper(88);
               AbstractCollection items = cached.items;
               ArrayList list = ListSizing.arrayListFor(items);
               Iterator iterator = items.iterator();
               while (iterator.hasNext()) {
                  MappingHelpers.addMapped(list, iterator, mapper);
               }
               data = ListFactory2.build(list);
               if (data == null) {
                  data = ChartDataEmptyState.EMPTY;
               }
            } else {
               data = ChartDataEmptyState.EMPTY;
            }
         }
         // Reuse a state that was kept back when its entry was evicted
         SnapshotState pending = (SnapshotState) (mode.intValue() != 0 ? owner.alternatePending : owner.defaultPending).remove(key);
         // The parked value has already been removed from the pending map, so it is reused at most
         // once per eviction.
         if (pending != null) {
            pending.publish(data);
            return pending;
         }
      } else {
         data = ChartDataEmptyState.EMPTY;
      }
      return StateFactory6.of(data);
   }

   @Override
   public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
      Checks.requireNonNullValue(key);
      Checks.requireNonNullObject(oldValue);
      SourceEmitter emitter = (SourceEmitter) oldValue;
      Integer mode = this.secondaryMode;
      SnapshotOwner owner = this.owner;
      // LruCache passes evicted=false for explicit removals and replacements, so only entries
      // dropped for space and still holding items are parked.
      if (owner.enabled && evicted && CollectionUtils4.count(emitter.getSource().getValue()) > 0) {
         SnapshotOwner.ensureCapacity(owner, mode);
         (mode.intValue() != 0 ? owner.alternatePending : owner.defaultPending).put(key, emitter);
      }
   }

   @Override
   public final int sizeOf(Object key, Object value) {
      return 1;
   }
}
