/*
 * Supplies the serializer for media upload output by returning the shared
 * MediaUploadOutputSerializer.INSTANCE instead of building one.
 */
package com.dalnera.mediapublisher.operations;

import X.MediaUploadOutputSerializer;
import X.TypeSerializer;

public final class MediaUploadOutput$Companion {
    public MediaUploadOutput$Companion() {
    }

    public final TypeSerializer serializer() {
        return MediaUploadOutputSerializer.INSTANCE;
    }

    public MediaUploadOutput$Companion(int i) {
    }
}
