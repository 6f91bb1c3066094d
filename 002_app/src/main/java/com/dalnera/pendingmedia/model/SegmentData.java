/*
 * Serializable pair of a segment Set and an enabled flag, with one lazy child serializer reserved
 * for the Set.
 */
package com.dalnera.pendingmedia.model;

import X.LazyFactory;
import X.LazyMode;
import X.LazyValue;
import X.SerializerProvider;

import com.dalnera.common.json.kserializer.common.JsonTypeKSerializer;

import java.util.HashSet;
import java.util.Set;

@JsonTypeKSerializer
public final class SegmentData {
    public static final LazyValue[] $childSerializers;

    public Set segments;
    public boolean isEnabled;

    static {
        $childSerializers = new LazyValue[]{LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider(58)), null};
    }

    public SegmentData() {
        this.segments = new HashSet();
        this.isEnabled = false;
    }

    /**
     * Sets nothing, so segments stays null, unlike the no-arg constructor's empty HashSet.
     */
    public SegmentData(int i) {
    }
}
