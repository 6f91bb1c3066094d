/*
 * Companion for RenderStats: serializer() returns the single RenderStatsSerializer.INSTANCE on
 * every call.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.RenderStatsSerializer;

public final class RenderStats$Companion {
    public RenderStats$Companion() {
    }

    public final KSerializer serializer() {
        return RenderStatsSerializer.INSTANCE;
    }

    public RenderStats$Companion(int ignored) {
    }
}
