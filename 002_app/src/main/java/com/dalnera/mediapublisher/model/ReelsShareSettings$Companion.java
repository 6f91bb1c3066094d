/*
 * Companion for ReelsShareSettings: serializer() returns the single
 * ReelsShareSettingsSerializer.INSTANCE on every call.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.ReelsShareSettingsSerializer;

public final class ReelsShareSettings$Companion {
    public ReelsShareSettings$Companion() {
    }

    public final KSerializer serializer() {
        return ReelsShareSettingsSerializer.INSTANCE;
    }

    public ReelsShareSettings$Companion(int ignored) {
    }
}
