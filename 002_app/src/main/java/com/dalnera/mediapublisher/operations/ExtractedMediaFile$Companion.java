/*
 * Supplies the serializer for extracted media files by returning the shared
 * ExtractedMediaFileSerializer.INSTANCE instead of building one.
 */
package com.dalnera.mediapublisher.operations;

import X.ExtractedMediaFileSerializer;
import X.TypeSerializer;

public final class ExtractedMediaFile$Companion {

    public ExtractedMediaFile$Companion() {
    }

    public final TypeSerializer serializer() {
        return ExtractedMediaFileSerializer.INSTANCE;
    }

    public ExtractedMediaFile$Companion(int i) {
    }

}
