/*
 * Holds one fetch request as read-only fields with matching getters: namespace, track name, a
 * start and end position each given as group and object, priority, group order and parameters.
 */
package com.brirenex.tigon.moq;

import X.Preconditions;

public final class NativeFetchRequest {
    public final String[] namespace;
    public final String trackName;
    public final long startGroup;
    public final long startObject;
    public final long endGroup;
    public final long endObject;
    public final int priority;
    public final int groupOrder;
    public final NativeMoqParameter[] parameters;

    /**
     * Only namespace, trackName and parameters are null-checked, and the positions, priority and
     * groupOrder are stored as given with no range check. The arrays are kept by reference, so the
     * getters hand back the caller's own arrays and later changes to them show through.
     */
    public NativeFetchRequest(String[] namespace, String trackName, long startGroup, long startObject, long endGroup, long endObject, int priority, int groupOrder, NativeMoqParameter[] parameters) {
        Preconditions.checkNotNull(namespace);
        Preconditions.checkStringNotNull(trackName);
        Preconditions.checkArrayNotNull(parameters);
        this.namespace = namespace;
        this.trackName = trackName;
        this.startGroup = startGroup;
        this.startObject = startObject;
        this.endGroup = endGroup;
        this.endObject = endObject;
        this.priority = priority;
        this.groupOrder = groupOrder;
        this.parameters = parameters;
    }

    public final String[] getNamespace() {
        return this.namespace;
    }

    public final String getTrackName() {
        return this.trackName;
    }

    public final long getStartGroup() {
        return this.startGroup;
    }

    public final long getStartObject() {
        return this.startObject;
    }

    public final long getEndGroup() {
        return this.endGroup;
    }

    public final long getEndObject() {
        return this.endObject;
    }

    public final int getGroupOrder() {
        return this.groupOrder;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final NativeMoqParameter[] getParameters() {
        return this.parameters;
    }
}
