/*
 * Companion object that returns the serializer for SpaceEntryJson from serializer().
 */
package com.meta.hatch.ui.library.spaces.repo;

import X.KSerializer;
import X.SpaceEntryJsonSerializer;

public final class SpaceEntryJson$Companion {
    public SpaceEntryJson$Companion() {}

    public final KSerializer serializer() {
        return SpaceEntryJsonSerializer.INSTANCE;
    }

    public SpaceEntryJson$Companion(int i) {}
}
