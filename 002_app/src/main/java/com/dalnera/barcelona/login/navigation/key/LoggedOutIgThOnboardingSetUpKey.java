/*
 * Navigation key with no fields, reached through the shared INSTANCE. Equality is decided by class
 * alone, so every instance equals every other. Because of that, hashCode returns one constant and
 * toString returns the class name. serializer() turns the lazily created serializerLazy into a
 * serializer using ActorFactory.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class LoggedOutIgThOnboardingSetUpKey implements NavigationKey {
    public static final LoggedOutIgThOnboardingSetUpKey INSTANCE = new LoggedOutIgThOnboardingSetUpKey(0);
    /**
     * Lazy, so no serializer is built until one is asked for. The number passed here is 16, which
     * no other key in this package uses.
     */
    public static final LazyValue serializerLazy = DescriptorFactoryKt.createSerializerLazy(16);

    public LoggedOutIgThOnboardingSetUpKey() {
    }

    public LoggedOutIgThOnboardingSetUpKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks the type only, because the class has no state to compare.
        return this == obj || (obj instanceof LoggedOutIgThOnboardingSetUpKey);
    }

    @Override
    public final int hashCode() {
        // The hash is fixed so that it stays consistent with equals, which accepts any instance.
        return 1793122211;
    }

    public final _04cc serializer() {
        return ActorFactory.toSerializer(serializerLazy);
    }

    @Override
    public final String toString() {
        return "LoggedOutIgThOnboardingSetUpKey";
    }
}
