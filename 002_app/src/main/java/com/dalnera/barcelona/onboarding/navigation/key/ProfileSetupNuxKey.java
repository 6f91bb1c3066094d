/*
 * Stateless navigation key kept as the INSTANCE singleton; because equals accepts any
 * ProfileSetupNuxKey, the fixed hashCode matches it, and serializer() obtains the serializer from
 * the lazily created descriptor.
 */
package com.dalnera.barcelona.onboarding.navigation.key;

import X._04cc;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X.SerializerLookup;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileSetupNuxKey implements NavigationKey {
    public static final ProfileSetupNuxKey INSTANCE = new ProfileSetupNuxKey(0);
    public static final LazyValue descriptor =
            DescriptorFactoryKt.createDescriptor(40);

    public ProfileSetupNuxKey() {}

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ProfileSetupNuxKey;
    }

    @Override
    public final int hashCode() {
        return 61694084;
    }

    public final _04cc serializer() {
        return SerializerLookup.fromLazy(descriptor);
    }

    @Override
    public final String toString() {
        return "ProfileSetupNuxKey";
    }

    /**
     * Builds INSTANCE; the int argument is ignored.
     */
    public ProfileSetupNuxKey(int i) {}
}
