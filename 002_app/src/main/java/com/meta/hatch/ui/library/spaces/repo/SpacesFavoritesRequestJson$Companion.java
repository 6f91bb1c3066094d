/*
 * Companion object that returns the serializer for SpacesFavoritesRequestJson from serializer(),
 * so callers can encode the request body.
 */
package com.meta.hatch.ui.library.spaces.repo;

import X.KSerializer;
import X.SpacesFavoritesRequestJsonSerializer;

public final class SpacesFavoritesRequestJson$Companion {
    public SpacesFavoritesRequestJson$Companion() {}

    public final KSerializer serializer() {
        return SpacesFavoritesRequestJsonSerializer.INSTANCE;
    }

    public SpacesFavoritesRequestJson$Companion(int i) {}
}
