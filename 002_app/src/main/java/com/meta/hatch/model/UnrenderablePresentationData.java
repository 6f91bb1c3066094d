/*
 * Singleton HatchPresentationData used as a stateless marker. Any instance equals any other,
 * hashCode is a fixed constant to stay consistent with that, and toString returns the class name.
 */
package com.meta.hatch.model;

import X.DescriptorFactoryKt;
import X.LazyValue;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnrenderablePresentationData implements HatchPresentationData {
    public static final UnrenderablePresentationData INSTANCE = new UnrenderablePresentationData(0);
    /**
     * Object serializer for this singleton, created lazily and held as a LazyValue.
     */
    public static final LazyValue descriptor = DescriptorFactoryKt.lazyObjectSerializer(127);

    public UnrenderablePresentationData() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof UnrenderablePresentationData;
    }

    @Override
    public final int hashCode() {
        return -1880986468;
    }

    @Override
    public final String toString() {
        return "UnrenderablePresentationData";
    }

    public UnrenderablePresentationData(int i) {
    }
}
