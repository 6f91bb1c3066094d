/*
 * Navigation key that holds no data and is used through INSTANCE. An instance equals any other
 * LoggedOutIgThOnboardingTermsKey. The key always hashes to the same constant and prints its class
 * name. Its serializer comes from serializerLazy, resolved when serializer() is called.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class LoggedOutIgThOnboardingTermsKey implements NavigationKey {
    public static final LoggedOutIgThOnboardingTermsKey INSTANCE = new LoggedOutIgThOnboardingTermsKey(0);
    /**
     * Deferred until it is first used. The number 17 sets this key apart from the other object
     * keys in this package.
     */
    public static final LazyValue serializerLazy = DescriptorFactoryKt.createSerializerLazy(17);

    public LoggedOutIgThOnboardingTermsKey() {
    }

    public LoggedOutIgThOnboardingTermsKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Any instance of the class matches, since there are no fields.
        return this == obj || (obj instanceof LoggedOutIgThOnboardingTermsKey);
    }

    @Override
    public final int hashCode() {
        // Every instance is equal, so every instance must return this same hash.
        return -794039175;
    }

    public final _04cc serializer() {
        return ActorFactory.toSerializer(serializerLazy);
    }

    @Override
    public final String toString() {
        return "LoggedOutIgThOnboardingTermsKey";
    }
}
