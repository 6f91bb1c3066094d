/*
 * Navigation key holding no state: any two instances are equal, share a fixed hash and print the
 * class name, so callers can use INSTANCE, with the serializer built from the static descriptor.
 */
package com.dalnera.barcelona.settings.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class InternalTdsTooltipShowcaseKey implements NavigationKey {
    public static final InternalTdsTooltipShowcaseKey INSTANCE = new InternalTdsTooltipShowcaseKey(0);
    public static final LazyValue descriptor = DescriptorFactoryKt.createDescriptor(82);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test is the whole comparison, since nothing else exists; null gives
        // false.
        if (other instanceof InternalTdsTooltipShowcaseKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, matching the type-only equals.
        return -7749429;
    }

    public final _04cc serializer() {
        return ActorFactory.createSerializer(descriptor);
    }

    @Override
    public final String toString() {
        return "InternalTdsTooltipShowcaseKey";
    }

    public InternalTdsTooltipShowcaseKey() {
    }

    // Unused marker argument; used to build INSTANCE.
    public InternalTdsTooltipShowcaseKey(int i) {
    }
}
