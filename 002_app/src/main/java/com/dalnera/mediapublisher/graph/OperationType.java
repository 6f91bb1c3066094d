/*
 * Wraps an operation type string so that two instances are equal exactly when their strings are
 * equal, with the hash taken from the string.
 */
package com.dalnera.mediapublisher.graph;

import X.RuntimeChecks;
import X.StringConcat;

import kotlinx.serialization.Serializable;

@Serializable
public final class OperationType {
    public static final OperationType$Companion Companion = new OperationType$Companion(0);
    public final String value;

    public OperationType(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof OperationType) && RuntimeChecks.areEqual(this.value, ((OperationType) obj).value);
    }

    @Override
    public final int hashCode() {
        // value.hashCode() is called directly, so a null value throws here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat3("OperationType(value=", this.value, ")");
    }
}
