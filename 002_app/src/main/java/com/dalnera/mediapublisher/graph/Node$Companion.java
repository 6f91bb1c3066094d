/*
 * Hands out the serializer singleton for Node, and the int constructor ignores its argument and
 * backs Node's static Companion field.
 */
package com.dalnera.mediapublisher.graph;

import X.ModelSerializer;
import X.NodeSerializer;

public final class Node$Companion {
    public Node$Companion() {
    }

    public final ModelSerializer serializer() {
        return NodeSerializer.INSTANCE;
    }

    public Node$Companion(int i) {
    }
}
