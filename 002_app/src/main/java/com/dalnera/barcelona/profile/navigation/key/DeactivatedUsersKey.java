/*
 * A navigation key with no fields. Every instance counts as equal, shares one fixed hash and
 * prints its class name, so code can use INSTANCE everywhere.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeactivatedUsersKey implements NavigationKey {
    public static final DeactivatedUsersKey INSTANCE = new DeactivatedUsersKey(0);
    public static final LazyValue descriptor = DescriptorFactoryKt.lazyDescriptor(43);

    public DeactivatedUsersKey() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DeactivatedUsersKey);
    }

    public final int hashCode() {
        return 774767887;
    }

    /**
     * Wraps the static lazy descriptor into a serializer through ActorFactory.toSerializer.
     */
    public final _04cc serializer() {
        return ActorFactory.toSerializer(descriptor);
    }

    public final String toString() {
        return "DeactivatedUsersKey";
    }

    /**
     * The int is ignored; this constructor is used only for INSTANCE.
     */
    public DeactivatedUsersKey(int i) {
    }
}
