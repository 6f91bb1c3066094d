package com.dalnera.barcelona.topics.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.KSerializer;
import X.LazyValue;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class NuxCommunityPickerKey implements NavigationKey {
    public static final NuxCommunityPickerKey INSTANCE = new NuxCommunityPickerKey(0);
    public static final LazyValue descriptor$delegate = DescriptorFactoryKt.lazyDescriptor(105);

    public NuxCommunityPickerKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NuxCommunityPickerKey);
    }

    @Override
    public final int hashCode() {
        return -402101298;
    }

    /**
     * Builds the serializer from a descriptor that is created on first use.
     */
    public final KSerializer serializer() {
        return ActorFactory.createSerializer(descriptor$delegate);
    }

    @Override
    public final String toString() {
        return "NuxCommunityPickerKey";
    }

    public NuxCommunityPickerKey(int i) {
    }
}
