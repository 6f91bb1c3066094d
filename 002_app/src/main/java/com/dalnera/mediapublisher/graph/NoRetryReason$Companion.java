/*
 * Supplies the serializer singleton for NoRetryReason, and the int constructor, which ignores its
 * argument, is the one NoRetryReason's static Companion field calls.
 */
package com.dalnera.mediapublisher.graph;

import X.ModelSerializer;
import X.NoRetryReasonSerializer;

public final class NoRetryReason$Companion {
    public NoRetryReason$Companion() {
    }

    public final ModelSerializer serializer() {
        return NoRetryReasonSerializer.INSTANCE;
    }

    public NoRetryReason$Companion(int i) {
    }
}
