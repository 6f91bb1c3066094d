/*
 * Holds two sets, primaries and skippedAfter, and is attached to a Node through its standby field.
 * Equality and hashing are based on both sets.
 */
package com.dalnera.mediapublisher.graph;

import X.DataClassSupport;
import X.HashSupport;
import X.LazyArrays;
import X.LazyRef;
import X.LazySerializers;
import X.RuntimeChecks;

import java.util.Set;

import kotlinx.serialization.Serializable;

@Serializable
public final class Standby {
    public static final Standby$Companion Companion = new Standby$Companion(0);
    /**
     * Two-slot table, one slot for each set field, built by LazyArrays.pairWith.
     */
    public static final LazyRef[] childSerializers = LazyArrays.pairWith(LazySerializers.byIndex(119), 120);
    public Set primaries;
    public Set skippedAfter;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Standby) && RuntimeChecks.areEqual(this.primaries, ((Standby) obj).primaries) && RuntimeChecks.areEqual(this.skippedAfter, ((Standby) obj).skippedAfter);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both sets are dereferenced directly, so neither may be null when hashing. The result is
        // the hash of primaries times 31 plus the hash of skippedAfter.
        return this.primaries.hashCode() * 31 + this.skippedAfter.hashCode();
    }

    @Override
    public final String toString() {
        return HashSupport.appendLastField(this.skippedAfter, ", skippedAfter=", DataClassSupport.builderAfterPrefix(this.primaries, "Standby(primaries="));
    }
}
