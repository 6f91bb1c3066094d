/*
 * Stateless singleton navigation key for the ghost post feed; every instance is equal, hashes to
 * one fixed constant and prints its class name, and serialization goes through a lazily built
 * object serializer.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.KSerializer;
import X.LazyValue;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class GhostPostFeedKey implements NavigationKey {
    public static final GhostPostFeedKey INSTANCE = new GhostPostFeedKey(0);
    public static final LazyValue serializerDescriptor = DescriptorFactoryKt.lazyObjectSerializer(10);

    public GhostPostFeedKey() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof GhostPostFeedKey);
    }

    @Override
    public int hashCode() {
        return 328668695;
    }

    /**
     * Resolves the serializer through ActorFactory from the shared lazy descriptor.
     */
    public final KSerializer serializer() {
        return ActorFactory.serializerOf(serializerDescriptor);
    }

    @Override
    public String toString() {
        return "GhostPostFeedKey";
    }

    public GhostPostFeedKey(int i) {
    }
}
