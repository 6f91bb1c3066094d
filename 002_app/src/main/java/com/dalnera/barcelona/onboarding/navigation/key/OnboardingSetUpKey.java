/*
 * Stateless navigation key held as the INSTANCE singleton; equals accepts any OnboardingSetUpKey,
 * so all instances are interchangeable and share one constant hash, and serializer() looks its
 * serializer up from the lazily built descriptor.
 */
package com.dalnera.barcelona.onboarding.navigation.key;

import X._04cc;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X.SerializerLookup;

import kotlinx.serialization.Serializable;

@Serializable
public final class OnboardingSetUpKey implements NavigationKey {
    public static final OnboardingSetUpKey INSTANCE = new OnboardingSetUpKey(0);
    public static final LazyValue descriptor =
            DescriptorFactoryKt.createDescriptor(39);

    public OnboardingSetUpKey() {}

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof OnboardingSetUpKey;
    }

    @Override
    public final int hashCode() {
        return 960264639;
    }

    public final _04cc serializer() {
        return SerializerLookup.fromLazy(descriptor);
    }

    @Override
    public final String toString() {
        return "OnboardingSetUpKey";
    }

    /**
     * Builds INSTANCE; the int argument is ignored.
     */
    public OnboardingSetUpKey(int i) {}
}
