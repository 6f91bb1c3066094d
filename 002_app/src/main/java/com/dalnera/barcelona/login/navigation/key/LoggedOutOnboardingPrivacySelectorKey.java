/*
 * Field-free navigation key, normally used through the shared INSTANCE. Equality depends only on
 * the class, so instances made separately still compare equal. hashCode is a constant and toString
 * returns the class name. The serializer is produced from a lazy value the first time serializer()
 * turns it into a serializer.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class LoggedOutOnboardingPrivacySelectorKey implements NavigationKey {
    public static final LoggedOutOnboardingPrivacySelectorKey INSTANCE = new LoggedOutOnboardingPrivacySelectorKey(0);
    /**
     * Lazily created. It is passed 18, a number no other key in this package shares.
     */
    public static final LazyValue serializerLazy = DescriptorFactoryKt.createSerializerLazy(18);

    public LoggedOutOnboardingPrivacySelectorKey() {
    }

    public LoggedOutOnboardingPrivacySelectorKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // The type check is the whole comparison, because there are no fields.
        return this == obj || (obj instanceof LoggedOutOnboardingPrivacySelectorKey);
    }

    @Override
    public final int hashCode() {
        // This stays fixed to match equals, which treats all instances as one.
        return 707328487;
    }

    public final _04cc serializer() {
        return ActorFactory.toSerializer(serializerLazy);
    }

    @Override
    public final String toString() {
        return "LoggedOutOnboardingPrivacySelectorKey";
    }
}
