/*
 * Supplies the serializer for extracted video metadata by returning the shared
 * ExtractedVideoMetadataSerializer.INSTANCE instead of building one.
 */
package com.dalnera.mediapublisher.operations;

import X.ExtractedVideoMetadataSerializer;
import X.TypeSerializer;

public final class ExtractedVideoMetadata$Companion {

    public ExtractedVideoMetadata$Companion() {
    }

    public final TypeSerializer serializer() {
        return ExtractedVideoMetadataSerializer.INSTANCE;
    }

    public ExtractedVideoMetadata$Companion(int i) {
    }

}
