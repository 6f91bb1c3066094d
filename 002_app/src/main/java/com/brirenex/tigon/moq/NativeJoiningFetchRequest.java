/*
 * Holds the settings of a joining fetch as read-only fields with getters: start, priority, group
 * order, parameters and type.
 */
package com.brirenex.tigon.moq;

import X.Preconditions;

public final class NativeJoiningFetchRequest {
    public final long start;
    public final int priority;
    public final int groupOrder;
    public final NativeMoqParameter[] parameters;
    public final int type;

    /**
     * Only parameters is null-checked. The numeric fields are stored as given, and the array is
     * kept by reference.
     */
    public NativeJoiningFetchRequest(long start, int priority, int groupOrder, NativeMoqParameter[] parameters, int type) {
        Preconditions.checkParameterNotNull(parameters);
        this.start = start;
        this.priority = priority;
        this.groupOrder = groupOrder;
        this.parameters = parameters;
        this.type = type;
    }

    public final long getStart() {
        return this.start;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getGroupOrder() {
        return this.groupOrder;
    }

    public final NativeMoqParameter[] getParameters() {
        return this.parameters;
    }

    public final int getType() {
        return this.type;
    }
}
