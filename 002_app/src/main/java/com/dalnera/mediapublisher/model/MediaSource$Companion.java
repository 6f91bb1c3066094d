/*
 * Companion for MediaSource: serializer() passes MediaSource.serializerSource through
 * ActorFactory.toSerializer on every call.
 */
package com.dalnera.mediapublisher.model;

import X.ActorFactory;
import X.KSerializer;

public final class MediaSource$Companion {
    public MediaSource$Companion() {
    }

    public final KSerializer serializer() {
        return ActorFactory.toSerializer(MediaSource.serializerSource);
    }

    public MediaSource$Companion(int ignored) {
    }
}
