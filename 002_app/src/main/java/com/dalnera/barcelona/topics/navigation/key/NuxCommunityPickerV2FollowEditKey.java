package com.dalnera.barcelona.topics.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.KSerializer;
import X.LazyValue;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class NuxCommunityPickerV2FollowEditKey implements NavigationKey {
    public static final NuxCommunityPickerV2FollowEditKey INSTANCE = new NuxCommunityPickerV2FollowEditKey(0);
    public static final LazyValue descriptor$delegate = DescriptorFactoryKt.lazyDescriptor(106);

    public NuxCommunityPickerV2FollowEditKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NuxCommunityPickerV2FollowEditKey);
    }

    @Override
    public final int hashCode() {
        return -505859881;
    }

    /**
     * Builds the serializer from a descriptor that is created lazily on first use.
     */
    public final KSerializer serializer() {
        return ActorFactory.createSerializer(descriptor$delegate);
    }

    @Override
    public final String toString() {
        return "NuxCommunityPickerV2FollowEditKey";
    }

    public NuxCommunityPickerV2FollowEditKey(int i) {
    }
}
