/*
 * Holds four string identifiers that FlightDetailScreenKey$$serializer decodes and encodes; the
 * Companion exposes that serializer. equals and hashCode both use all four fields, so keys with
 * the same values compare equal and hash alike.
 */
package com.meta.hatch.ui.chat.flights;

import X.Preconditions;
import X.ScreenKey;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class FlightDetailScreenKey implements ScreenKey {
    public static final FlightDetailScreenKey$Companion Companion = new FlightDetailScreenKey$Companion(0);
    public String flowId;
    public String offerId;
    public String presentationId;
    public String sessionId;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlightDetailScreenKey) {
                FlightDetailScreenKey key = (FlightDetailScreenKey) other;
                if (Preconditions.areEqual(this.presentationId, key.presentationId) && Preconditions.areEqual(this.offerId, key.offerId) && Preconditions.areEqual(this.sessionId, key.sessionId) && Preconditions.areEqual(this.flowId, key.flowId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // presentationId and flowId must be non-null here, because hashCode is called on them
        // directly, while sessionId goes through nullableHash. The fields are public and mutable,
        // so changing one after the key is stored in a hash-based collection changes its hash.
        return this.flowId.hashCode() + ((TimeUtils.hashCombine(this.offerId, this.presentationId.hashCode() * 31) + TimeUtils.nullableHash(this.sessionId)) * 31);
    }

    public FlightDetailScreenKey() {}
}
