/*
 * Caches bitmap holders by string key and keeps a running byte total, so put can evict from the
 * least recently used end until at most 12 entries totalling 8 MiB remain. A counter held in a
 * mutable flow is bumped after puts that change something, and countView exposes it to observers.
 * clear empties the map and resets the total but leaves the set of seen keys as it was.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BitmapLruCache {
    public long currentSize;
    public final Set seen = ObjectHelpers.newLinkedHashSet();
    public final Map index = CollectionUtils4.newHashMap();
    /**
     * The third argument true makes this access-ordered, so iteration starts at the least recently
     * used entry, and the eviction loop removes that one first.
     */
    public final LinkedHashMap lru = new LinkedHashMap(16, 0.75f, true);
    public final MutableValueFlow counter;
    public final StateFlow2 countView;

    public BitmapLruCache() {
        MutableValueFlow stateFlow = ObjectHelpers.newWrapper(LayoutInflaterUtils.emptyState());
        this.counter = stateFlow;
        this.countView = StringResolver2.asExecutor(stateFlow);
    }

    public final void clear() {
        this.lru.clear();
        this.currentSize = 0L;
        MutableValueFlow updater = this.counter;
        while (!SharedHelpers2.incrementAndCheck(updater)) {
        }
    }

    public final void put(BitmapHolder holder, String key) {
        boolean isNew = this.seen.add(key);
        if (holder != null) {
            Bitmap holderBitmap = holder.bitmap;
            // Byte size is rowBytes times height in long arithmetic, and only sizes from 1 to
            // 8388608 are cached; for example 4096 by 2048 gives exactly 8388608 and is kept,
            // while 4096 by 2049 is skipped.
            long size = (long) holderBitmap.getRowBytes() * holderBitmap.getHeight();
            if (1L <= size && size < 8388609L) {
                long currentSize = this.currentSize;
                BitmapHolder prev = (BitmapHolder) this.lru.remove(key);
                // When a key is replaced, its old size is subtracted first so that currentSize
                // stays the sum of what lru holds.
                this.currentSize = currentSize - (prev != null ? (long) prev.bitmap.getRowBytes() * prev.bitmap.getHeight() : 0L);
                this.lru.put(key, holder);
                this.currentSize += (long) holder.bitmap.getRowBytes() * holder.bitmap.getHeight();

                // Evict least recently used entries until at most 12 remain and they fit in 8 MiB.
                Iterator entryIter;
                while (lru.size() > 12 || this.currentSize > 8388608L) {
                    entryIter = CollectionUtils4.entryIterator(lru);
                    Bitmap evicted = ((BitmapHolder) InteropUtils.nextEntryValue(entryIter)).bitmap;
                    this.currentSize -= (long) evicted.getRowBytes() * evicted.getHeight();
                    entryIter.remove();
                }
            }
        }
        // The counter is skipped only for an already seen key with no holder; a new key bumps it
        // even when its bitmap was too large to cache.
        if (!isNew && holder == null) return;
        MutableValueFlow c = this.counter;
        Object v;
        // This is a read-then-accept loop: it retries with a fresh read until accept takes the
        // read value plus one.
        do {
            v = c.getValue();
        } while (!c.accept(v, CollectionUtils4.asLong(v) + 1L));
    }
}
