/*
 * Returns the shared serializer instance for publish-await output; both constructors have empty
 * bodies and keep no state.
 */
package com.dalnera.mediapublisher.operations;

import X.KSerializer;
import X.PublishAwaitOutputSerializer;

public final class PublishAwaitOutput$Companion {
    public PublishAwaitOutput$Companion() {
    }

    public PublishAwaitOutput$Companion(int i) {
    }

    public final KSerializer serializer() {
        return PublishAwaitOutputSerializer.INSTANCE;
    }
}
