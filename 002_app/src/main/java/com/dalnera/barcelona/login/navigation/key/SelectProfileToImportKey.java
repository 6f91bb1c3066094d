/*
 * Stateless navigation key, used through INSTANCE. Equality is by class only, so instances hash to
 * one constant and print their class name. The serializer is kept in a lazy value and is resolved
 * only when serializer() is called.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class SelectProfileToImportKey implements NavigationKey {
    public static final SelectProfileToImportKey INSTANCE = new SelectProfileToImportKey(0);
    /**
     * Not built until first use. It passes 23, which differs from the number every other object
     * key here passes.
     */
    public static final LazyValue serializerLazy = DescriptorFactoryKt.createSerializerLazy(23);

    public SelectProfileToImportKey() {
    }

    public SelectProfileToImportKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the type is checked, since there is no state to compare.
        return this == obj || (obj instanceof SelectProfileToImportKey);
    }

    @Override
    public final int hashCode() {
        // Kept constant to stay consistent with equals, which treats all instances as equal.
        return 881198442;
    }

    public final _04cc serializer() {
        return ActorFactory.toSerializer(serializerLazy);
    }

    @Override
    public final String toString() {
        return "SelectProfileToImportKey";
    }
}
