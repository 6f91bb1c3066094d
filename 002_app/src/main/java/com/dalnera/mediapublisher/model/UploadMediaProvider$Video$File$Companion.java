/*
 * Companion for UploadMediaProvider.Video.File: serializer() returns
 * VideoFileProviderSerializer.INSTANCE, the same instance the Video and top-level companions pair
 * with VideoFileProvider.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.VideoFileProviderSerializer;

public final class UploadMediaProvider$Video$File$Companion {
    public UploadMediaProvider$Video$File$Companion() {
    }

    public final KSerializer serializer() {
        return VideoFileProviderSerializer.INSTANCE;
    }

    public UploadMediaProvider$Video$File$Companion(int ignored) {
    }
}
