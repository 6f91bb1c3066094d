/*
 * Companion for PublishLoggingContext: serializer() returns the single
 * PublishLoggingContextSerializer.INSTANCE each time and builds nothing new per call.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.PublishLoggingContextSerializer;

public final class PublishLoggingContext$Companion {
    public PublishLoggingContext$Companion() {
    }

    public final KSerializer serializer() {
        return PublishLoggingContextSerializer.INSTANCE;
    }

    public PublishLoggingContext$Companion(int ignored) {
    }
}
