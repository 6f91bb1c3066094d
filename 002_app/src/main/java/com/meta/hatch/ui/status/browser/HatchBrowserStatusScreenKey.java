/*
 * Serializable navigation key with no fields. Every instance equals every other, hashes to the
 * same constant and prints the same name. Its serializer comes from the static lazySerializer,
 * built on first use.
 */
package com.meta.hatch.ui.status.browser;

import X.DescriptorFactoryKt;
import X.KSerializer;
import X.Lazy;
import X.ScreenKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchBrowserStatusScreenKey implements ScreenKey {
    public static final HatchBrowserStatusScreenKey INSTANCE = new HatchBrowserStatusScreenKey(0);
    public static final Lazy lazySerializer = DescriptorFactoryKt.lazyObjectSerializer(161);

    public HatchBrowserStatusScreenKey() {
    }

    @Override
    public final boolean equals(Object other) {
        // Equality by class alone matches the constant hashCode, so separately built keys still
        // compare equal.
        return this == other || (other instanceof HatchBrowserStatusScreenKey);
    }

    @Override
    public final int hashCode() {
        return -1285592697;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "HatchBrowserStatusScreenKey";
    }

    public HatchBrowserStatusScreenKey(int marker) {}
}
