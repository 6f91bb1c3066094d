/*
 * Companion that returns the shared ArtJson serializer instance as the KSerializer for ArtJson.
 */
package com.meta.hatch.ui.chat.actions;

import X.ArtJsonSerializer;
import X.KSerializer;

public final class ArtJson$Companion {
    public ArtJson$Companion() {
    }

    public final KSerializer serializer() {
        return ArtJsonSerializer.INSTANCE;
    }

    public ArtJson$Companion(int i) {
    }
}
