/*
 * Companion holder whose serializer() returns the shared AdaptiveQualityInputsSerializer instance;
 * the int-taking constructor ignores its argument.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.AdaptiveQualityInputsSerializer;
import X.SerializerHandle;

public final class AdaptiveQualityInputs$Companion {
    public AdaptiveQualityInputs$Companion() {
    }

    public AdaptiveQualityInputs$Companion(int marker) {
    }

    public final SerializerHandle serializer() {
        return AdaptiveQualityInputsSerializer.INSTANCE;
    }
}
