/*
 * Serializable request value pairing an event string with a payload map, with value-based
 * equality, hashing and a readable text form. The companion and the child serializer entries are
 * created once, when the class loads.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AnalyticsService$LogAnalyticsEventRequest$Companion;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class AnalyticsEventRequest {
    public static final AnalyticsService$LogAnalyticsEventRequest$Companion Companion = new AnalyticsService$LogAnalyticsEventRequest$Companion(0);
    /**
     * Two entries in property order: none is given for the event string, and a helper builds the
     * one for the payload map.
     */
    public static final LazyValue3[] childSerializers = {null, ComposeLambdaFactory.childSerializer(38)};
    public String event;
    public Map payload;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnalyticsEventRequest) {
                AnalyticsEventRequest other = (AnalyticsEventRequest) obj;
                if (!Preconditions.areEqual(this.event, other.event) || !Preconditions.areEqual(this.payload, other.payload)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The event's hash seeds the result and the payload's hash is folded in, so equal requests
        // hash alike.
        int eventHash = CollectionUtils4.hashOf(this.event);
        return CollectionUtils4.combineHash(this.payload, eventHash);
    }

    @Override
    public final String toString() {
        // The output starts with the label and the event, then appends ", payload=" and the map.
        return HashUtils3.appendField(this.payload, ", payload=", CollectionUtils4.prefixed("LogAnalyticsEventRequest(event=", this.event));
    }
}
