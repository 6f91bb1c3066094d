/*
 * Stateless navigation key reached through INSTANCE. Because there are no fields, any two
 * instances are equal, they share one constant hash, and toString prints the class name. The
 * serializer is held lazily in serializerLazy and converted by ActorFactory whenever serializer()
 * runs.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class LoggedOutOnboardingProfilePictureKey implements NavigationKey {
    public static final LoggedOutOnboardingProfilePictureKey INSTANCE = new LoggedOutOnboardingProfilePictureKey(0);
    /**
     * Deferred creation. The argument 20 is not used by any other object key in this package.
     */
    public static final LazyValue serializerLazy = DescriptorFactoryKt.createSerializerLazy(20);

    public LoggedOutOnboardingProfilePictureKey() {
    }

    public LoggedOutOnboardingProfilePictureKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on the type alone, so a freshly constructed instance matches INSTANCE.
        return this == obj || (obj instanceof LoggedOutOnboardingProfilePictureKey);
    }

    @Override
    public final int hashCode() {
        // Held constant so that it agrees with equals, which accepts any instance.
        return -1755688805;
    }

    public final _04cc serializer() {
        return ActorFactory.toSerializer(serializerLazy);
    }

    @Override
    public final String toString() {
        return "LoggedOutOnboardingProfilePictureKey";
    }
}
