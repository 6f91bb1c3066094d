/*
 * Stateless serializable navigation key: every instance is equal, hashes identically and prints
 * the class name, so the shared INSTANCE suffices, with serializer() built from the static
 * descriptor.
 */
package com.dalnera.barcelona.settings.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class MediaQualitySettingsKey implements NavigationKey {
    public static final MediaQualitySettingsKey INSTANCE = new MediaQualitySettingsKey(0);
    public static final LazyValue descriptor = DescriptorFactoryKt.createDescriptor(86);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The runtime type alone settles equality; a null argument returns false.
        if (other instanceof MediaQualitySettingsKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fixed value shared by all instances, as equals requires.
        return -539157769;
    }

    public final _04cc serializer() {
        return ActorFactory.createSerializer(descriptor);
    }

    @Override
    public final String toString() {
        return "MediaQualitySettingsKey";
    }

    public MediaQualitySettingsKey() {
    }

    // Unused marker argument; used to build INSTANCE.
    public MediaQualitySettingsKey(int i) {
    }
}
