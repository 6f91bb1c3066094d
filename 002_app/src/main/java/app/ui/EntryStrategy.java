/*
 * Describes how a MapMakerInternalMap segment creates, copies and fills its entries, and which
 * reference strength it uses for keys and values. StrongKeyWeakValueStrategy implements it with
 * strong keys and weak values.
 */
package app.ui;

import com.google.common.collect.MapMakerInternalMap;
import com.google.common.collect.MapMakerInternalMap$Segment;
import com.google.common.collect.MapMakerInternalMap$Strength;

public interface EntryStrategy {
    ReferenceEntry copyEntry(ReferenceEntry original, ReferenceEntry newNext, MapMakerInternalMap$Segment segment);

    MapMakerInternalMap$Strength getKeyStrength();

    ReferenceEntry newEntry(ReferenceEntry next, MapMakerInternalMap$Segment segment, Object key, int hash);

    MapMakerInternalMap$Segment newSegment(MapMakerInternalMap mapMakerInternalMap, int initialCapacity);

    void setValue(ReferenceEntry referenceEntry, MapMakerInternalMap$Segment segment, Object value);

    MapMakerInternalMap$Strength getValueStrength();
}
