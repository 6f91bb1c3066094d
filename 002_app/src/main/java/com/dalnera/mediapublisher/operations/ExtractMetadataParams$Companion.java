/*
 * Supplies the serializer for metadata extraction params by returning the shared
 * ExtractMetadataParamsSerializer.INSTANCE instead of building one.
 */
package com.dalnera.mediapublisher.operations;

import X.ExtractMetadataParamsSerializer;
import X.TypeSerializer;

public final class ExtractMetadataParams$Companion {

    public ExtractMetadataParams$Companion() {
    }

    public final TypeSerializer serializer() {
        return ExtractMetadataParamsSerializer.INSTANCE;
    }

    public ExtractMetadataParams$Companion(int i) {
    }

}
