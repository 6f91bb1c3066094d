/*
 * Provides the serializer singleton for OperationType, and the int constructor discards its
 * argument and is what OperationType's static Companion field calls.
 */
package com.dalnera.mediapublisher.graph;

import X.ModelSerializer;
import X.OperationTypeSerializer;

public final class OperationType$Companion {
    public OperationType$Companion() {
    }

    public final ModelSerializer serializer() {
        return OperationTypeSerializer.INSTANCE;
    }

    public OperationType$Companion(int i) {
    }
}
