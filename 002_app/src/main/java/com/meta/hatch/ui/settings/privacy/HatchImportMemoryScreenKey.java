/*
 * Singleton navigation key for the import memory screen. Equality is by type and the hash is a
 * fixed constant, so every instance acts the same as INSTANCE in maps and comparisons.
 */
package com.meta.hatch.ui.settings.privacy;

import X.DescriptorFactoryKt;
import X.KSerializer;
import X.LazyValue;
import X.ScreenKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchImportMemoryScreenKey implements ScreenKey {
    public static final HatchImportMemoryScreenKey INSTANCE = new HatchImportMemoryScreenKey(0);
    /**
     * Built lazily, so the object serializer is created on the first serializer() call and then
     * reused.
     */
    public static final LazyValue serializerDelegate = DescriptorFactoryKt.lazyObjectSerializer(155);

    public HatchImportMemoryScreenKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class counts as equal, so a key created separately still matches
        // INSTANCE.
        return this == obj || (obj instanceof HatchImportMemoryScreenKey);
    }

    @Override
    public final int hashCode() {
        return -1890131794;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "HatchImportMemoryScreenKey";
    }

    public HatchImportMemoryScreenKey(int i) {
    }
}
