/*
 * Supplies the serializer for the pending configure output by returning the shared
 * ConfigurePendingSerializer.INSTANCE instead of building one per call.
 */
package com.dalnera.mediapublisher.operations;

import X.ConfigurePendingSerializer;
import X.TypeSerializer;

public final class ConfigureOutput$Pending$Companion {
    public ConfigureOutput$Pending$Companion() {
    }

    public final TypeSerializer serializer() {
        return ConfigurePendingSerializer.INSTANCE;
    }

    public ConfigureOutput$Pending$Companion(int i) {
    }
}
