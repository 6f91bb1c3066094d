/*
 * Companion for VideoMetadata: serializer() returns the single VideoMetadataSerializer.INSTANCE on
 * every call.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.VideoMetadataSerializer;

public final class VideoMetadata$Companion {
    public VideoMetadata$Companion() {
    }

    public final KSerializer serializer() {
        return VideoMetadataSerializer.INSTANCE;
    }

    public VideoMetadata$Companion(int ignored) {
    }
}
