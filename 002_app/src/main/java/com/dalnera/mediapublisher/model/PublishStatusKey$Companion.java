/*
 * Companion for PublishStatusKey: serializer() returns the single
 * PublishStatusKeySerializer.INSTANCE on every call.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.PublishStatusKeySerializer;

public final class PublishStatusKey$Companion {
    public PublishStatusKey$Companion() {
    }

    public final KSerializer serializer() {
        return PublishStatusKeySerializer.INSTANCE;
    }

    public PublishStatusKey$Companion(int ignored) {
    }
}
