/*
 * Carries a subscribe request's namespace, track name, delivery settings, start and end locations
 * and parameters in final fields, read back through plain getters. The constructor checks the
 * namespace, the track name and the parameter array, then stores every argument as given. Both
 * arrays are kept by reference, so later changes the caller makes to them show through the
 * getters.
 */
package com.brirenex.tigon.moq;

import X.Preconditions;

public final class NativeSubscribeRequest {
    public final String[] namespace;
    public final String trackName;
    /**
     * Priority, group order and location type are kept as raw ints without range checks, and the
     * start and end values are stored unchecked as well.
     */
    public final int priority;
    public final int groupOrder;
    public final boolean forward;
    public final int locationType;
    public final long startGroup;
    public final long startObject;
    public final long endGroup;
    public final NativeMoqParameter[] parameters;

    /**
     * Only the three reference arguments are checked; the numeric values and the forward flag are
     * accepted in any combination.
     */
    public NativeSubscribeRequest(String[] namespace, String trackName, int priority, int groupOrder, boolean forward, int locationType, long startGroup, long startObject, long endGroup, NativeMoqParameter[] parameters) {
        Preconditions.checkNotNull(namespace);
        Preconditions.checkSecondNotNull(trackName);
        Preconditions.checkTenthNotNull(parameters);
        this.namespace = namespace;
        this.trackName = trackName;
        this.priority = priority;
        this.groupOrder = groupOrder;
        this.forward = forward;
        this.locationType = locationType;
        this.startGroup = startGroup;
        this.startObject = startObject;
        this.endGroup = endGroup;
        this.parameters = parameters;
    }

    public final long getEndGroup() {
        return this.endGroup;
    }

    public final boolean getForward() {
        return this.forward;
    }

    public final int getGroupOrder() {
        return this.groupOrder;
    }

    public final int getLocationType() {
        return this.locationType;
    }

    /**
     * Returns the stored array itself, so writing into it changes this request's namespace.
     */
    public final String[] getNamespace() {
        return this.namespace;
    }

    /**
     * Returns the stored parameter array itself, not a copy, under the same rule as the namespace.
     */
    public final NativeMoqParameter[] getParameters() {
        return this.parameters;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final long getStartGroup() {
        return this.startGroup;
    }

    public final long getStartObject() {
        return this.startObject;
    }

    public final String getTrackName() {
        return this.trackName;
    }
}
