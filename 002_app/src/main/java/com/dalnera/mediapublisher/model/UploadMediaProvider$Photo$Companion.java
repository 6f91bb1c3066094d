/*
 * Companion for UploadMediaProvider.Photo: serializer() returns PhotoProviderSerializer.INSTANCE,
 * the same instance the top-level companion pairs with PhotoProvider.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.PhotoProviderSerializer;

public final class UploadMediaProvider$Photo$Companion {
    public UploadMediaProvider$Photo$Companion() {
    }

    public final KSerializer serializer() {
        return PhotoProviderSerializer.INSTANCE;
    }

    public UploadMediaProvider$Photo$Companion(int ignored) {
    }
}
