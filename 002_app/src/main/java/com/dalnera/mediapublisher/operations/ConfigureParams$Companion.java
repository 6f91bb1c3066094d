/*
 * Supplies the serializer for configure params by returning the shared
 * ConfigureParamsSerializer.INSTANCE instead of building one.
 */
package com.dalnera.mediapublisher.operations;

import X.ConfigureParamsSerializer;
import X.TypeSerializer;

public final class ConfigureParams$Companion {
    public ConfigureParams$Companion() {
    }

    public final TypeSerializer serializer() {
        return ConfigureParamsSerializer.INSTANCE;
    }

    public ConfigureParams$Companion(int i) {
    }
}
