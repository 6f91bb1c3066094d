/*
 * Returns the shared serializer instance for publish-await resume data; both constructors have
 * empty bodies and keep no state.
 */
package com.dalnera.mediapublisher.operations;

import X.KSerializer;
import X.PublishAwaitResumeSerializer;

public final class PublishAwaitResume$Companion {
    public PublishAwaitResume$Companion() {
    }

    public PublishAwaitResume$Companion(int i) {
    }

    public final KSerializer serializer() {
        return PublishAwaitResumeSerializer.INSTANCE;
    }
}
