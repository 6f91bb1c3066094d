/*
 * Companion for UploadLoggingContext: serializer() returns the single
 * UploadLoggingContextSerializer.INSTANCE on every call.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.UploadLoggingContextSerializer;

public final class UploadLoggingContext$Companion {
    public UploadLoggingContext$Companion() {
    }

    public final KSerializer serializer() {
        return UploadLoggingContextSerializer.INSTANCE;
    }

    public UploadLoggingContext$Companion(int ignored) {
    }
}
