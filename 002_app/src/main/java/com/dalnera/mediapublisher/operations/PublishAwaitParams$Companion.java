/*
 * Returns the shared serializer instance for publish-await parameters; both constructors have
 * empty bodies and keep no state.
 */
package com.dalnera.mediapublisher.operations;

import X.KSerializer;
import X.PublishAwaitParamsSerializer;

public final class PublishAwaitParams$Companion {
    public PublishAwaitParams$Companion() {
    }

    public PublishAwaitParams$Companion(int i) {
    }

    public final KSerializer serializer() {
        return PublishAwaitParamsSerializer.INSTANCE;
    }
}
