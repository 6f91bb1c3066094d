/*
 * Returns the serializer singleton for PublishSession, and the int constructor exists for the
 * static Companion field and ignores the value passed.
 */
package com.dalnera.mediapublisher.graph;

import X.ModelSerializer;
import X.PublishSessionSerializer;

public final class PublishSession$Companion {
    public PublishSession$Companion() {
    }

    public final ModelSerializer serializer() {
        return PublishSessionSerializer.INSTANCE;
    }

    public PublishSession$Companion(int i) {
    }
}
