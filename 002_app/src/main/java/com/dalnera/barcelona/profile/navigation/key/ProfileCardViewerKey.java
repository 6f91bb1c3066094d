/*
 * A stateless navigation key. All instances are equal, share one constant hash and print the class
 * name, so callers can rely on INSTANCE alone.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileCardViewerKey implements NavigationKey {
    public static final ProfileCardViewerKey INSTANCE = new ProfileCardViewerKey(0);
    public static final LazyValue descriptor = DescriptorFactoryKt.lazyDescriptor(45);

    public ProfileCardViewerKey() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileCardViewerKey);
    }

    public final int hashCode() {
        return -1967461300;
    }

    /**
     * Converts the lazily created static descriptor into the serializer for this key.
     */
    public final _04cc serializer() {
        return ActorFactory.toSerializer(descriptor);
    }

    public final String toString() {
        return "ProfileCardViewerKey";
    }

    /**
     * The argument is unused; this constructor creates INSTANCE.
     */
    public ProfileCardViewerKey(int i) {
    }
}
