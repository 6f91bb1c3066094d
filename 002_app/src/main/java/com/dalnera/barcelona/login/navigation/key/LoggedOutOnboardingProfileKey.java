/*
 * Navigation key with no state, shared as INSTANCE. Every instance equals every other one, so
 * hashCode returns a single constant and toString gives the class name. serializer() resolves the
 * lazily built serializerLazy through ActorFactory.toSerializer.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class LoggedOutOnboardingProfileKey implements NavigationKey {
    public static final LoggedOutOnboardingProfileKey INSTANCE = new LoggedOutOnboardingProfileKey(0);
    /**
     * Not built until it is needed. The argument 19 differs from the one used by each other object
     * key here.
     */
    public static final LazyValue serializerLazy = DescriptorFactoryKt.createSerializerLazy(19);

    public LoggedOutOnboardingProfileKey() {
    }

    public LoggedOutOnboardingProfileKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the class is compared, since nothing else could differ.
        return this == obj || (obj instanceof LoggedOutOnboardingProfileKey);
    }

    @Override
    public final int hashCode() {
        // A fixed value, required because all instances are equal.
        return -1682925691;
    }

    public final _04cc serializer() {
        return ActorFactory.toSerializer(serializerLazy);
    }

    @Override
    public final String toString() {
        return "LoggedOutOnboardingProfileKey";
    }
}
