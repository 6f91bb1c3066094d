/*
 * Singleton navigation key for the data privacy settings screen. Equality is by type, so every
 * instance equals INSTANCE, and the hash is a fixed constant to match that equality.
 */
package com.meta.hatch.ui.settings.privacy;

import X.DescriptorFactoryKt;
import X.KSerializer;
import X.LazyValue;
import X.ScreenKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchDataPrivacySettingsScreenKey implements ScreenKey {
    public static final HatchDataPrivacySettingsScreenKey INSTANCE = new HatchDataPrivacySettingsScreenKey(0);
    /**
     * Built lazily, so the object serializer is created on the first serializer() call and then
     * reused.
     */
    public static final LazyValue serializerDelegate = DescriptorFactoryKt.lazyObjectSerializer(154);

    public HatchDataPrivacySettingsScreenKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class counts as equal, even one that is not INSTANCE.
        return this == obj || (obj instanceof HatchDataPrivacySettingsScreenKey);
    }

    @Override
    public final int hashCode() {
        return -1391953743;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "HatchDataPrivacySettingsScreenKey";
    }

    /**
     * Used only to create INSTANCE, and it does the same as the no-argument constructor.
     */
    public HatchDataPrivacySettingsScreenKey(int i) {
    }
}
