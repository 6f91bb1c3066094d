/*
 * Value holder pairing a list of events with a map of properties, where equality and hashing use
 * both fields. Two payloads are equal only when both collections match under
 * Preconditions.areEqual.
 */
package instagram.features.sponsored.asyncads.userjourney;

import X.CoroutineUtils;
import X.Preconditions;

import java.util.List;
import java.util.Map;

public final class UserJourneyPayload {
    public List events;
    public Map properties;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserJourneyPayload)) {
            return false;
        }
        UserJourneyPayload userJourneyPayload = (UserJourneyPayload) obj;
        return Preconditions.areEqual(this.events, userJourneyPayload.events) && Preconditions.areEqual(this.properties, userJourneyPayload.properties);
    }

    @Override
    public final int hashCode() {
        // The events hash is passed into the properties hashing call, so both fields feed the
        // result, as equals requires.
        return CoroutineUtils.hashMap(this.properties, CoroutineUtils.hashList(this.events));
    }
}
