/*
 * Companion for MediaMetadata: serializer() returns the single MediaMetadataSerializer.INSTANCE on
 * every call and builds nothing new.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.MediaMetadataSerializer;

public final class MediaMetadata$Companion {
    public MediaMetadata$Companion() {
    }

    public final KSerializer serializer() {
        return MediaMetadataSerializer.INSTANCE;
    }

    public MediaMetadata$Companion(int ignored) {
    }
}
