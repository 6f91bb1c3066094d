/*
 * Stateless singleton navigation key for the trends feed; any two instances compare equal, so the
 * fixed hash constant keeps hashCode consistent with equals.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.KSerializer;
import X.LazyValue;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class TrendsFeedKey implements NavigationKey {
    /**
     * Shared instance built through the int constructor; any other instance still equals it.
     */
    public static final TrendsFeedKey INSTANCE = new TrendsFeedKey(0);
    public static final LazyValue serializerDescriptor = DescriptorFactoryKt.lazyObjectSerializer(11);

    public TrendsFeedKey() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TrendsFeedKey);
    }

    @Override
    public int hashCode() {
        return -1121045082;
    }

    public final KSerializer serializer() {
        // Resolves the serializer through ActorFactory from the shared lazy object descriptor.
        return ActorFactory.serializerOf(serializerDescriptor);
    }

    @Override
    public String toString() {
        return "TrendsFeedKey";
    }

    public TrendsFeedKey(int i) {
    }
}
