/*
 * Companion for UploadSource: serializer() returns the single UploadSourceSerializer.INSTANCE on
 * every call.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.UploadSourceSerializer;

public final class UploadSource$Companion {
    public UploadSource$Companion() {
    }

    public final KSerializer serializer() {
        return UploadSourceSerializer.INSTANCE;
    }

    public UploadSource$Companion(int ignored) {
    }
}
