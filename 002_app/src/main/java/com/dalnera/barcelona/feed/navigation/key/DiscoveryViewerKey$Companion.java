/*
 * Companion holder whose serializer() returns the shared DiscoveryViewerKey serializer; the key
 * class constructs the companion once in a static field.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.DiscoveryViewerKeySerializer;
import X.KSerializer;

public final class DiscoveryViewerKey$Companion {
    public DiscoveryViewerKey$Companion() {
    }

    public DiscoveryViewerKey$Companion(int i) {
    }

    public final KSerializer serializer() {
        return DiscoveryViewerKeySerializer.INSTANCE;
    }
}
