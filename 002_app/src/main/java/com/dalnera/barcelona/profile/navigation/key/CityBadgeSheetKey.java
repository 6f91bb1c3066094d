/*
 * A stateless navigation key. Any instance equals any other and returns one constant hash and its
 * class name, so the single INSTANCE is enough.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class CityBadgeSheetKey implements NavigationKey {
    public static final CityBadgeSheetKey INSTANCE = new CityBadgeSheetKey(0);
    public static final LazyValue descriptor = DescriptorFactoryKt.lazyDescriptor(42);

    public CityBadgeSheetKey() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CityBadgeSheetKey);
    }

    public final int hashCode() {
        return -1690596640;
    }

    /**
     * Builds the serializer from the lazily created descriptor held in the static field.
     */
    public final _04cc serializer() {
        return ActorFactory.toSerializer(descriptor);
    }

    public final String toString() {
        return "CityBadgeSheetKey";
    }

    /**
     * The argument is unused; this constructor exists only to create INSTANCE.
     */
    public CityBadgeSheetKey(int i) {
    }
}
