/*
 * Wraps a node id string with value equality. It also provides trimToSegment, which
 * PublishSession.findNodeByIdAndType uses to compare an id's base part against a requested base.
 */
package com.dalnera.mediapublisher.graph;

import X.RuntimeChecks;
import X.SharedHelpers;
import X.TextSplitter;

import kotlinx.serialization.Serializable;

@Serializable
public final class NodeId {
    public static final NodeId$Companion Companion = new NodeId$Companion(0);
    public final String value;

    public NodeId(String value) {
        this.value = value;
    }

    /**
     * An id containing '/' goes to TextSplitter.beforeChar on that character, and any other id
     * goes to TextSplitter.baseOf with an empty second argument.
     */
    public static final String trimToSegment(String id) {
        if (TextSplitter.containsChar(id, '/')) {
            return TextSplitter.beforeChar(id, id, '/');
        }
        return TextSplitter.baseOf(id, "");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NodeId) && RuntimeChecks.areEqual(this.value, ((NodeId) obj).value);
    }

    @Override
    public final int hashCode() {
        // value is dereferenced directly, so a NodeId built with null throws here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return SharedHelpers.closeValue("NodeId(value=", this.value);
    }
}
