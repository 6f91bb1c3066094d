/*
 * Navigation key with no fields, shared through INSTANCE. Every instance is equal to every other,
 * returns one fixed hash and prints the class name. serializer() resolves serializerLazy through
 * ActorFactory.toSerializer when it is called.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class ToaAddProfileCreationKey implements NavigationKey {
    public static final ToaAddProfileCreationKey INSTANCE = new ToaAddProfileCreationKey(0);
    /**
     * Lazily created. The argument 24 is not shared with any other object key in this package.
     */
    public static final LazyValue serializerLazy = DescriptorFactoryKt.createSerializerLazy(24);

    public ToaAddProfileCreationKey() {
    }

    public ToaAddProfileCreationKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any instance of the class, because there are no fields.
        return this == obj || (obj instanceof ToaAddProfileCreationKey);
    }

    @Override
    public final int hashCode() {
        // A constant hash, required because every instance is equal.
        return -1308944662;
    }

    public final _04cc serializer() {
        return ActorFactory.toSerializer(serializerLazy);
    }

    @Override
    public final String toString() {
        return "ToaAddProfileCreationKey";
    }
}
