/*
 * A stateless serializable navigation key. Every instance equals every other and hashes to one
 * fixed constant, so the shared INSTANCE and any newly built key can be used in place of each
 * other. Its serializer comes from the lazily created descriptor.
 */
package com.dalnera.barcelona.autoreshare.navigation.key;

import X.LazySerializers;
import X.NavigationKey;
import X.SerializerHelpers;
import X._04cc;
import X._0549;

import kotlinx.serialization.Serializable;

@Serializable
public final class AlsoShareOnSheetKey implements NavigationKey {

    public static final AlsoShareOnSheetKey INSTANCE = new AlsoShareOnSheetKey(0);
    public static final _0549 descriptor = LazySerializers.create(6);

    public AlsoShareOnSheetKey() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AlsoShareOnSheetKey);
    }

    @Override
    public final int hashCode() {
        return -2130279573;
    }

    public final _04cc serializer() {
        return SerializerHelpers.fromLazy(descriptor);
    }

    @Override
    public final String toString() {
        return "AlsoShareOnSheetKey";
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public AlsoShareOnSheetKey(int i) {
    }
}
