/*
 * Returns the shared serializer instance for media upload parameters; both constructors have empty
 * bodies and keep no state.
 */
package com.dalnera.mediapublisher.operations;

import X.KSerializer;
import X.MediaUploadParamsSerializer;

public final class MediaUploadParams$Companion {
    public MediaUploadParams$Companion() {
    }

    public MediaUploadParams$Companion(int i) {
    }

    public final KSerializer serializer() {
        return MediaUploadParamsSerializer.INSTANCE;
    }
}
