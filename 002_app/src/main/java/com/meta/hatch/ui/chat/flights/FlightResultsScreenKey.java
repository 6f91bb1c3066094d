/*
 * Pairs a presentationId with a sessionId; FlightResultsScreenKey$$serializer serializes it, and
 * the Companion exposes that serializer. equals and hashCode both use only these two fields.
 */
package com.meta.hatch.ui.chat.flights;

import X.Preconditions;
import X.ScreenKey;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class FlightResultsScreenKey implements ScreenKey {
    public static final FlightResultsScreenKey$Companion Companion = new FlightResultsScreenKey$Companion(0);
    public String presentationId;
    public String sessionId;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlightResultsScreenKey) {
                FlightResultsScreenKey key = (FlightResultsScreenKey) other;
                if (Preconditions.areEqual(this.presentationId, key.presentationId) && Preconditions.areEqual(this.sessionId, key.sessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // presentationId must be non-null, because hashCode is called on it directly, while
        // sessionId goes through nullableHash. Both fields are public and mutable, so editing
        // either one changes the hash.
        return TimeUtils.nullableHash(this.sessionId) + (this.presentationId.hashCode() * 31);
    }

    public FlightResultsScreenKey() {}
}
