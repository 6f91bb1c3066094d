/*
 * Identifies a navigation destination with a stateless serializable key: every instance equals
 * INSTANCE, hashes to one constant and prints the class name, and serializer() is derived from the
 * static descriptor shared by all instances.
 */
package com.dalnera.barcelona.settings.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class InternalProfilePicturesShowcaseKey implements NavigationKey {
    public static final InternalProfilePicturesShowcaseKey INSTANCE = new InternalProfilePicturesShowcaseKey(0);
    public static final LazyValue descriptor = DescriptorFactoryKt.createDescriptor(69);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the type is checked because nothing else exists to compare; null fails the test.
        if (other instanceof InternalProfilePicturesShowcaseKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant keeps every equal instance in one hash bucket.
        return -1817978821;
    }

    public final _04cc serializer() {
        return ActorFactory.createSerializer(descriptor);
    }

    @Override
    public final String toString() {
        return "InternalProfilePicturesShowcaseKey";
    }

    public InternalProfilePicturesShowcaseKey() {
    }

    // Unused marker argument; used to build INSTANCE.
    public InternalProfilePicturesShowcaseKey(int i) {
    }
}
