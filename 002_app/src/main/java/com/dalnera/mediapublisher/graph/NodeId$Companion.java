/*
 * Gives out the serializer singleton for NodeId, and the int constructor drops its argument and
 * creates NodeId's static Companion field.
 */
package com.dalnera.mediapublisher.graph;

import X.ModelSerializer;
import X.NodeIdSerializer;

public final class NodeId$Companion {
    public NodeId$Companion() {
    }

    public final ModelSerializer serializer() {
        return NodeIdSerializer.INSTANCE;
    }

    public NodeId$Companion(int i) {
    }
}
