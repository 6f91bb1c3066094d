/*
 * Returns the serializer singleton for NodeReset, and its int constructor ignores the value passed
 * and is used for NodeReset's static Companion field.
 */
package com.dalnera.mediapublisher.graph;

import X.ModelSerializer;
import X.NodeResetSerializer;

public final class NodeReset$Companion {
    public NodeReset$Companion() {
    }

    public final ModelSerializer serializer() {
        return NodeResetSerializer.INSTANCE;
    }

    public NodeReset$Companion(int i) {
    }
}
