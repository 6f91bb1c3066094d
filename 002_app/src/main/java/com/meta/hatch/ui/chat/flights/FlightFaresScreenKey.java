/*
 * Holds four string identifiers and an int sliceIndex that FlightFaresScreenKey$$serializer reads
 * and writes; the Companion exposes that serializer. equals compares all five fields and hashCode
 * combines the same five. As a result, two keys that differ only in sliceIndex are unequal.
 */
package com.meta.hatch.ui.chat.flights;

import X.Preconditions;
import X.ScreenKey;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class FlightFaresScreenKey implements ScreenKey {
    public static final FlightFaresScreenKey$Companion Companion = new FlightFaresScreenKey$Companion(0);
    public String flowId;
    public String offerId;
    public String presentationId;
    public String sessionId;
    public int sliceIndex;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlightFaresScreenKey) {
                FlightFaresScreenKey key = (FlightFaresScreenKey) other;
                if (Preconditions.areEqual(this.presentationId, key.presentationId) && Preconditions.areEqual(this.offerId, key.offerId) && Preconditions.areEqual(this.sessionId, key.sessionId) && Preconditions.areEqual(this.flowId, key.flowId) && this.sliceIndex == key.sliceIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // presentationId must be non-null, because hashCode is called on it directly. sliceIndex
        // is added last with no further multiplication. Changing any public field after the key is
        // stored in a hash-based collection changes this value.
        return TimeUtils.hashCombine(this.flowId, (TimeUtils.hashCombine(this.offerId, this.presentationId.hashCode() * 31) + TimeUtils.nullableHash(this.sessionId)) * 31) + this.sliceIndex;
    }

    public FlightFaresScreenKey() {}
}
