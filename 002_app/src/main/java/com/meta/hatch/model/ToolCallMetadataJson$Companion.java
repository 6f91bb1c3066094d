/*
 * Companion for ToolCallMetadataJson; serializer returns the single ToolCallMetadataJsonSerializer
 * instance, and the owner uses the int constructor.
 */
package com.meta.hatch.model;

import X._04cc;
import X.ToolCallMetadataJsonSerializer;

public final class ToolCallMetadataJson$Companion {
    public ToolCallMetadataJson$Companion() {
    }

    public final _04cc serializer() {
        return ToolCallMetadataJsonSerializer.INSTANCE;
    }

    public ToolCallMetadataJson$Companion(int i) {
    }
}
