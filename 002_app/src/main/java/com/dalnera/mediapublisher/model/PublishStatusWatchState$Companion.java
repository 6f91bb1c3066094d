/*
 * Companion for PublishStatusWatchState: serializer() returns the single
 * PublishStatusWatchStateSerializer.INSTANCE each time it is called.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.PublishStatusWatchStateSerializer;

public final class PublishStatusWatchState$Companion {
    public PublishStatusWatchState$Companion() {
    }

    public final KSerializer serializer() {
        return PublishStatusWatchStateSerializer.INSTANCE;
    }

    public PublishStatusWatchState$Companion(int ignored) {
    }
}
