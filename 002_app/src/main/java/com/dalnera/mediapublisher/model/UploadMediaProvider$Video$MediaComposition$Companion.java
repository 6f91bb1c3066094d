/*
 * Companion for UploadMediaProvider.Video.MediaComposition: serializer() returns
 * MediaCompositionProviderSerializer.INSTANCE, the same serializer both parent companions list for
 * MediaCompositionProvider.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.MediaCompositionProviderSerializer;

public final class UploadMediaProvider$Video$MediaComposition$Companion {
    public UploadMediaProvider$Video$MediaComposition$Companion() {
    }

    public final KSerializer serializer() {
        return MediaCompositionProviderSerializer.INSTANCE;
    }

    public UploadMediaProvider$Video$MediaComposition$Companion(int ignored) {
    }
}
