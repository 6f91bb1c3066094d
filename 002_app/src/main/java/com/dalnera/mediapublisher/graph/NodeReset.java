/*
 * Records a reset as a timestamp (atMs), the list of nodes it covered and a map named
 * attemptsBefore, and PublishSession keeps a list of these in its resets field. Equality, hashing
 * and toString cover all three fields.
 */
package com.dalnera.mediapublisher.graph;

import X.DataClassSupport;
import X.HashSupport;
import X.LazyRef;
import X.LazySerializers;
import X.LongFormatting;
import X.LongSupport;
import X.RuntimeChecks;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class NodeReset {
    public static final NodeReset$Companion Companion = new NodeReset$Companion(0);
    /**
     * Three slots for the three fields, where the two non-null entries are lazy serializer
     * references.
     */
    public static final LazyRef[] childSerializers = {null, LazySerializers.byIndex(117), LazySerializers.byIndex(118)};
    public Map attemptsBefore;
    public List nodes;
    /**
     * Stays 0 until set. equals checks it before the collections, so differing timestamps are
     * rejected without walking nodes or attemptsBefore.
     */
    public long atMs = 0;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NodeReset) && this.atMs == ((NodeReset) obj).atMs && RuntimeChecks.areEqual(this.nodes, ((NodeReset) obj).nodes) && RuntimeChecks.areEqual(this.attemptsBefore, ((NodeReset) obj).attemptsBefore);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the timestamp, then folds in nodes and attemptsBefore in the same
        // order equals uses.
        int hash = LongFormatting.longHash(this.atMs);
        hash = DataClassSupport.addHashAndShift(this.nodes, hash);
        return DataClassSupport.addHash(this.attemptsBefore, hash);
    }

    @Override
    public final String toString() {
        return HashSupport.appendLastField(this.attemptsBefore, ", attemptsBefore=", LongSupport.builderWithLong("NodeReset(atMs=", this.atMs).append(", nodes=").append(this.nodes));
    }
}
