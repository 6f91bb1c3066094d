/*
 * Singleton HatchWidgetData that carries no state. Every instance equals every other one, hashCode
 * is a fixed constant to match, and toString returns the class name.
 */
package com.meta.hatch.model;

import X.DescriptorFactoryKt;
import X.LazyValue;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnrenderableWidgetData implements HatchWidgetData {
    public static final UnrenderableWidgetData INSTANCE = new UnrenderableWidgetData(0);
    /**
     * Lazily created object serializer for this singleton, kept as a LazyValue.
     */
    public static final LazyValue descriptor = DescriptorFactoryKt.lazyObjectSerializer(128);

    public UnrenderableWidgetData() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof UnrenderableWidgetData;
    }

    @Override
    public final int hashCode() {
        return 1476037830;
    }

    @Override
    public final String toString() {
        return "UnrenderableWidgetData";
    }

    public UnrenderableWidgetData(int i) {
    }
}
