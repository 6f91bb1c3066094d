/*
 * A navigation key with no state. Every instance equals every other, hashes to one fixed constant
 * and prints its class name, so the shared INSTANCE can stand for all of them.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class CityBadgeCardSheetKey implements NavigationKey {
    public static final CityBadgeCardSheetKey INSTANCE = new CityBadgeCardSheetKey(0);
    public static final LazyValue descriptor = DescriptorFactoryKt.lazyDescriptor(41);

    public CityBadgeCardSheetKey() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CityBadgeCardSheetKey);
    }

    public final int hashCode() {
        return 167782928;
    }

    /**
     * Turns the lazily built descriptor in the static field into this key's serializer.
     */
    public final _04cc serializer() {
        return ActorFactory.toSerializer(descriptor);
    }

    public final String toString() {
        return "CityBadgeCardSheetKey";
    }

    /**
     * The int argument is ignored; it only gives INSTANCE its own constructor.
     */
    public CityBadgeCardSheetKey(int i) {
    }
}
