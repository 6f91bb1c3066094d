/*
 * Navigation key with no fields, used through the shared INSTANCE. Instances are equal whenever
 * they have the same class, hashCode is fixed, and toString returns the class name. serializer()
 * builds the serializer from serializerLazy on request instead of when the class loads.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class LoggedOutOnboardingTermsKey implements NavigationKey {
    public static final LoggedOutOnboardingTermsKey INSTANCE = new LoggedOutOnboardingTermsKey(0);
    /**
     * Lazy, and passed 21, which sets it apart from the other object keys in this package.
     */
    public static final LazyValue serializerLazy = DescriptorFactoryKt.createSerializerLazy(21);

    public LoggedOutOnboardingTermsKey() {
    }

    public LoggedOutOnboardingTermsKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // No fields exist, so any instance of this class counts as equal.
        return this == obj || (obj instanceof LoggedOutOnboardingTermsKey);
    }

    @Override
    public final int hashCode() {
        // Every instance is equal, so every instance returns this one value.
        return -962594137;
    }

    public final _04cc serializer() {
        return ActorFactory.toSerializer(serializerLazy);
    }

    @Override
    public final String toString() {
        return "LoggedOutOnboardingTermsKey";
    }
}
