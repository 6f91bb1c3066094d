/*
 * A navigation key with no state. Every instance equals every other, returns the same constant
 * hash and prints its class name, so the single INSTANCE can be shared.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class InterstitialGreatAccountKey implements NavigationKey {
    public static final InterstitialGreatAccountKey INSTANCE = new InterstitialGreatAccountKey(0);
    public static final LazyValue descriptor = DescriptorFactoryKt.lazyDescriptor(44);

    public InterstitialGreatAccountKey() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InterstitialGreatAccountKey);
    }

    public final int hashCode() {
        return 1542164955;
    }

    /**
     * Produces the serializer by passing the static lazy descriptor to ActorFactory.toSerializer.
     */
    public final _04cc serializer() {
        return ActorFactory.toSerializer(descriptor);
    }

    public final String toString() {
        return "InterstitialGreatAccountKey";
    }

    /**
     * The int parameter is ignored; this constructor only builds INSTANCE.
     */
    public InterstitialGreatAccountKey(int i) {
    }
}
