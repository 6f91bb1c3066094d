/*
 * Companion that gives the kotlinx serializer for RenderingCapabilitiesJson, which describes the
 * tools, features and options.
 */
package com.meta.hatch.ui.chat.client;

import X.KSerializer;
import X.RenderingCapabilitiesJsonSerializer;

public final class RenderingCapabilitiesJson$Companion {
    public RenderingCapabilitiesJson$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return RenderingCapabilitiesJsonSerializer.INSTANCE;
    }

    public RenderingCapabilitiesJson$Companion(int marker) {
        super();
    }
}
