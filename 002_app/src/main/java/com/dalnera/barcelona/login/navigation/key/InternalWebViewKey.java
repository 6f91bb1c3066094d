/*
 * Navigation key with no state, used through the shared INSTANCE. Every InternalWebViewKey equals
 * every other one, all of them return one fixed hash, and toString gives the class name, so any
 * two instances count as the same destination. The serializer is made lazily and handed out
 * through serializer().
 */
package com.dalnera.barcelona.login.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class InternalWebViewKey implements NavigationKey {
    public static final InternalWebViewKey INSTANCE = new InternalWebViewKey(0);
    /**
     * Not created until needed. Each object key in this package passes its own number here, from
     * 15 to 24.
     */
    public static final LazyValue serializerLazy = DescriptorFactoryKt.createSerializerLazy(15);

    public InternalWebViewKey() {
    }

    public InternalWebViewKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class matches, because there are no fields to compare.
        return this == obj || (obj instanceof InternalWebViewKey);
    }

    @Override
    public final int hashCode() {
        // A constant hash is required, because all instances are equal.
        return 1565055131;
    }

    public final _04cc serializer() {
        return ActorFactory.toSerializer(serializerLazy);
    }

    @Override
    public final String toString() {
        return "InternalWebViewKey";
    }
}
