/*
 * Entry strategy for map segments that hold keys strongly and values through weak references,
 * which are registered on the segment's queueForValues. newEntry starts a bucket entry and links
 * it to next when there is one. setValue puts in a new weak reference. copyEntry rebuilds an entry
 * and carries over its key, hash and value reference. When the value has been collected, copyEntry
 * returns null instead.
 */
package app.ui;

import com.google.common.collect.MapMakerInternalMap;
import com.google.common.collect.MapMakerInternalMap$Segment;
import com.google.common.collect.MapMakerInternalMap$Strength;
import com.google.common.collect.MapMakerInternalMap$StrongKeyWeakValueSegment;

import java.lang.ref.ReferenceQueue;

public final class StrongKeyWeakValueStrategy implements EntryStrategy {
    public static final StrongKeyWeakValueStrategy INSTANCE = new StrongKeyWeakValueStrategy(0);

    public StrongKeyWeakValueStrategy() {
    }

    @Override
    public final ReferenceEntry copyEntry(ReferenceEntry original, ReferenceEntry newNext, MapMakerInternalMap$Segment segment) {
        MapMakerInternalMap$StrongKeyWeakValueSegment strongKeyWeakValueSegment = (MapMakerInternalMap$StrongKeyWeakValueSegment) segment;
        StrongEntry originalEntry = (StrongEntry) original;
        StrongEntry nextEntry = (StrongEntry) newNext;
        Object value = originalEntry.valueReference.get();
        StrongEntry copy;
        // A collected value is not copied
        if (value == null) {
            return null;
        }
        Object key = originalEntry.key;
        int hash = ((HashedEntry) originalEntry).hash;
        // With no successor the copy is a plain StrongEntry whose valueReference starts as
        // MapMakerInternalMap.A07. With a successor, a LinkedStrongEntry keeps the chain.
        if (nextEntry == null) {
            StrongEntry fresh = new StrongEntry(key, hash);
            fresh.valueReference = MapMakerInternalMap.A07;
            copy = fresh;
        } else {
            copy = new LinkedStrongEntry(nextEntry, key, hash);
        }
        // The copy gets its reference from the original's copyFor, given the new entry and the
        // segment's value queue. This replaces the starting reference set above.
        copy.valueReference = originalEntry.valueReference.copyFor(copy, strongKeyWeakValueSegment.queueForValues);
        return copy;
    }

    @Override
    public final MapMakerInternalMap$Strength getKeyStrength() {
        return MapMakerInternalMap$Strength.STRONG;
    }

    @Override
    public final ReferenceEntry newEntry(ReferenceEntry next, MapMakerInternalMap$Segment segment, Object key, int hash) {
        StrongEntry nextEntry = (StrongEntry) next;
        if (nextEntry == null) {
            StrongEntry entry = new StrongEntry(key, hash);
            // Same starting reference as in copyEntry; setValue replaces it when a value is
            // stored.
            entry.valueReference = MapMakerInternalMap.A07;
            return entry;
        }
        return new LinkedStrongEntry(nextEntry, key, hash);
    }

    @Override
    public final MapMakerInternalMap$Segment newSegment(MapMakerInternalMap mapMakerInternalMap, int initialCapacity) {
        return new MapMakerInternalMap$StrongKeyWeakValueSegment(mapMakerInternalMap, initialCapacity);
    }

    @Override
    public final void setValue(ReferenceEntry referenceEntry, MapMakerInternalMap$Segment segment, Object value) {
        MapMakerInternalMap$StrongKeyWeakValueSegment strongKeyWeakValueSegment = (MapMakerInternalMap$StrongKeyWeakValueSegment) segment;
        StrongEntry strongEntry = (StrongEntry) referenceEntry;
        ValueReference valueReference = strongEntry.valueReference;
        ReferenceQueue referenceQueue = strongKeyWeakValueSegment.queueForValues;
        // The new weak reference is assigned before the old one is cleared, so the field already
        // points at the new reference when clear runs.
        strongEntry.valueReference = new WeakValueReference(strongEntry, value, referenceQueue);
        valueReference.clear();
    }

    @Override
    public final MapMakerInternalMap$Strength getValueStrength() {
        return MapMakerInternalMap$Strength.WEAK;
    }

    /**
     * Does the same as the no-argument constructor; INSTANCE is built through this one.
     */
    public StrongKeyWeakValueStrategy(int i) {
    }
}
