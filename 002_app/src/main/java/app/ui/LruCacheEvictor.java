/*
 * Keeps spans in SpanComparator order with their total size and a grouping by the key extracted
 * from each span name, and evicts them through a CacheWriter either by age or down to a size
 * limit. addSpan and removeSpan keep spans, currentSize and spansByKey in step under lock. Both
 * eviction methods take the writer's monitor and then lock, evict whole key groups through
 * evictKey, and collect the returned PendingAction objects. They run those actions in a finally
 * block only after both monitors are released. resolveWriter turns a CacheWriterAdapter into a
 * concrete writer using lastWriter, which evictToSize records.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import kotlin.jvm.functions.Function0;

public final class LruCacheEvictor {
    public final Object lock;
    /**
     * Volatile because resolveWriter reads it without holding lock.
     */
    public volatile CacheWriter lastWriter;
    public final HashMap lengthsByKey;
    public final long maxSize;
    /**
     * Age limit in milliseconds, compared with span timestamps. A null or non-positive value
     * disables evictExpired.
     */
    public final Long maxTtl;
    public final List evictedKeys = new ArrayList();
    public final TreeSet spans = new TreeSet(SpanComparator.INSTANCE);
    public final HashMap spansByKey = new HashMap();
    public long currentSize;
    public final String key;

    public LruCacheEvictor(String key, long maxSize, Long maxTtl) {
        this.key = key;
        this.maxSize = maxSize;
        this.maxTtl = maxTtl;
        this.lock = new Object();
        this.lengthsByKey = new HashMap();
    }

    public final void evictExpired(CacheWriter writer) {
        Long l = this.maxTtl;
        long longValue = l != null ? l.longValue() : 0L;
        // An adapter that resolves to no writer also makes this a no-op.
        if (longValue <= 0 || (writer = resolveWriter(writer)) == null) {
            return;
        }
        long jCurrentTimeMillis = System.currentTimeMillis();
        ArrayList<Function0> arrayList = new ArrayList();
        try {
            // The writer monitor is taken before lock, the same order evictToSize uses; taking
            // them in the other order elsewhere could deadlock.
            synchronized (writer) {
                synchronized (this.lock) {
                    LinkedHashSet<String> linkedHashSet = new LinkedHashSet();
                    Iterator it = this.spans.iterator();
                    Preconditions.checkNotNull(it);
                    // The walk stops at the first span younger than the TTL, so only spans ordered
                    // before it are examined. The LinkedHashSet keeps each key once, in first-seen
                    // order.
                    while (it.hasNext()) {
                        Object next = it.next();
                        Preconditions.checkNotNull(next);
                        CacheSpan cacheSpan = (CacheSpan) next;
                        long age = jCurrentTimeMillis - cacheSpan.timestampMs;
                        // Example: with a TTL of 60000, a span stamped 90000 ms ago has an age of
                        // 90000, so its key is collected.
                        if (age < longValue) {
                            break;
                        }
                        String spanKey = CacheKeys.extract(cacheSpan.name);
                        if (spanKey != null) {
                            linkedHashSet.add(spanKey);
                        }
                    }
                    for (String spanKey : linkedHashSet) {
                        PendingAction action = this.evictKey(writer, spanKey, "ttl_eviction");
                        if (action != null) {
                            arrayList.add(action);
                        }
                    }
                }
            }
        } finally {
            // Actions run even if eviction throws, and always outside both monitors.
            for (Function0 function0 : arrayList) {
                function0.invoke();
            }
        }
    }

    public final void evictToSize(CacheWriter writer) {
        // Only concrete writers are remembered; resolveWriter falls back to this one when it is
        // later given an adapter.
        if (!(writer instanceof CacheWriterAdapter)) {
            this.lastWriter = writer;
        }
        long limit = this.maxSize;
        if (limit <= 0 || limit < 0 || (writer = resolveWriter(writer)) == null) {
            return;
        }
        ArrayList<Function0> arrayList = new ArrayList();
        try {
            synchronized (writer) {
                synchronized (this.lock) {
                    // Spans are taken from the front of the ordered set until the total fits
                    // within the limit.
                    while (this.currentSize > limit) {
                        Object first = CollectionHelpers.firstOrNull(this.spans);
                        if (first == null) {
                            break;
                        }
                        CacheSpan cacheSpan = (CacheSpan) first;
                        String spanKey = CacheKeys.extract(cacheSpan.name);
                        // A span with no key group is evicted on its own, and its size is
                        // subtracted with the total clamped at zero. A span with a group is
                        // evicted together with its whole group.
                        if (spanKey == null || !this.spansByKey.containsKey(spanKey)) {
                            writer.evict(cacheSpan);
                            if (this.spans.remove(cacheSpan)) {
                                long j = this.currentSize - cacheSpan.size;
                                this.currentSize = j;
                                this.currentSize = Math.max(j, 0L);
                            }
                        } else {
                            PendingAction action = this.evictKey(writer, spanKey, "lru_policy");
                            // No action means the key had no span set, so the loop stops rather
                            // than picking the same span again.
                            if (action == null) {
                                break;
                            }
                            arrayList.add(action);
                        }
                    }
                }
            }
        } finally {
            for (Function0 function0 : arrayList) {
                function0.invoke();
            }
        }
    }

    public final void addSpan(CacheSpan span) {
        String spanKey = CacheKeys.extract(span.name);
        // Spans whose names yield no key are neither indexed nor counted.
        if (spanKey != null) {
            synchronized (this.lock) {
                this.spans.add(span);
                this.currentSize += span.size;
                HashMap map = this.spansByKey;
                Object linkedHashSet = map.get(spanKey);
                if (linkedHashSet == null) {
                    linkedHashSet = new LinkedHashSet();
                    map.put(spanKey, linkedHashSet);
                }
                ((java.util.Set) linkedHashSet).add(span);
                HashMap map2 = this.lengthsByKey;
                linkedHashSet = (Long) map2.get(spanKey);
                // A recorded remaining length for the key shrinks by the span's size, clamped at
                // zero: 1000 recorded minus a 300-byte span leaves 700. Keys with no recorded
                // length get none.
                if (linkedHashSet != null) {
                    map2.put(spanKey, Long.valueOf(Math.max(((Number) linkedHashSet).longValue() - span.size, 0L)));
                }
            }
        }
    }

    public final void removeSpan(CacheSpan span) {
        synchronized (this.lock) {
            // Size and grouping change only when the span was actually present, so a repeated
            // removal does nothing. A group left empty is dropped from spansByKey.
            if (this.spans.remove(span)) {
                long j = this.currentSize - span.size;
                this.currentSize = j;
                this.currentSize = Math.max(j, 0L);
                String spanKey = CacheKeys.extract(span.name);
                if (spanKey != null) {
                    HashMap map = this.spansByKey;
                    java.util.Set set2 = (java.util.Set) map.get(spanKey);
                    if (set2 != null) {
                        set2.remove(span);
                    }
                    java.util.Set set3 = (java.util.Set) map.get(spanKey);
                    if (set3 != null && set3.isEmpty()) {
                        map.remove(spanKey);
                    }
                }
            }
        }
    }

    @NeverInline
    public final boolean belongsToKey(CacheSpan span) {
        if (this.key == null) {
            return false;
        }
        File file = span.file;
        File parentFile = file != null ? file.getParentFile() : null;
        String name = parentFile != null ? parentFile.getName() : null;
        return this.key.equals(name);
    }

    /**
     * Evicts every span grouped under the key and passes the reason to writers that are
     * CacheWriterWithLog. It then records the key in evictedKeys and returns a PendingAction for
     * the caller to run after unlocking. It returns null when the key has no group.
     */
    private final PendingAction evictKey(CacheWriter writer, String key, String reason) {
        HashMap map = this.spansByKey;
        Iterable iterable = (Iterable) map.get(key);
        if (iterable != null) {
            List list = CollectionHelpers.toList(iterable);
            if (list != null) {
                for (Object o : list) {
                }
                for (CacheSpan cacheSpan : (List<CacheSpan>) list) {
                    if (writer instanceof CacheWriterWithLog) {
                        CacheWriterAdapter.evictWithReason(writer, cacheSpan, reason);
                        continue;
                    }
                    writer.evict(cacheSpan);
                }
                map.size();
                this.evictedKeys.add(key);
                return new PendingAction(this, 6);
            }
        }
        return null;
    }

    /**
     * Concrete writers are returned as they are. For an adapter, lastWriter is used if set;
     * otherwise the first span's name is read under lock and the adapter is bound with it outside
     * the lock. lastWriter is then read again and may still be null.
     */
    private final CacheWriter resolveWriter(CacheWriter writer) {
        if (!(writer instanceof CacheWriterAdapter)) {
            return writer;
        }
        CacheWriter cacheWriter = this.lastWriter;
        if (cacheWriter != null) {
            return cacheWriter;
        }
        CacheWriter resolved;
        String str;
        synchronized (this.lock) {
            CacheSpan cacheSpan = (CacheSpan) CollectionHelpers.firstOrNull(this.spans);
            resolved = null;
            str = cacheSpan != null ? cacheSpan.name : null;
        }
        if (str != null) {
            // Binding the adapter is expected to publish lastWriter.
            ((CacheWriterAdapter) writer).bind(str);
            resolved = this.lastWriter;
        }
        return resolved;
    }
}
