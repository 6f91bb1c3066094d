/*
 * Supplies the serializer for the completed configure output by returning the shared
 * ConfigureCompletedSerializer.INSTANCE instead of building one per call.
 */
package com.dalnera.mediapublisher.operations;

import X.ConfigureCompletedSerializer;
import X.TypeSerializer;

public final class ConfigureOutput$Completed$Companion {
    public ConfigureOutput$Completed$Companion() {
    }

    public final TypeSerializer serializer() {
        return ConfigureCompletedSerializer.INSTANCE;
    }

    public ConfigureOutput$Completed$Companion(int i) {
    }
}
