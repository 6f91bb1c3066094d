/*
 * Companion for ToolCallCitationJson; serializer returns the single ToolCallCitationJsonSerializer
 * instance, and the owner uses the int constructor.
 */
package com.meta.hatch.model;

import X._04cc;
import X.ToolCallCitationJsonSerializer;

public final class ToolCallCitationJson$Companion {
    public ToolCallCitationJson$Companion() {
    }

    public final _04cc serializer() {
        return ToolCallCitationJsonSerializer.INSTANCE;
    }

    public ToolCallCitationJson$Companion(int i) {
    }
}
