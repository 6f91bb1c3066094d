/*
 * Companion object that returns the serializer for SpacesV2PayloadJson, which fetchSpaces passes
 * when sending its request.
 */
package com.meta.hatch.ui.library.spaces.repo;

import X.KSerializer;
import X.SpacesV2PayloadJsonSerializer;

public final class SpacesV2PayloadJson$Companion {
    public SpacesV2PayloadJson$Companion() {}

    public final KSerializer serializer() {
        return SpacesV2PayloadJsonSerializer.INSTANCE;
    }

    public SpacesV2PayloadJson$Companion(int i) {}
}
