/*
 * Companion for OtherApp: serializer() returns the single OtherAppSerializer.INSTANCE on every
 * call.
 */
package com.dalnera.mediapublisher.model;

import X.KSerializer;
import X.OtherAppSerializer;

public final class OtherApp$Companion {
    public OtherApp$Companion() {
    }

    public final KSerializer serializer() {
        return OtherAppSerializer.INSTANCE;
    }

    public OtherApp$Companion(int ignored) {
    }
}
