/*
 * Value object for a thread mutation that sets a seen marker. It holds thread and user ids, three
 * timestamps kept as strings, an item id, a marker value and a disappearing-messages seen state.
 * equals, hashCode and toString all cover the same eight fields, so a new field must be added to
 * all three.
 */
package app.ui;

public final class SetSeenMarkerAction extends ThreadMutation {
    public StringPairKey8 disappearingMessagesSeenState;
    public String itemId;
    public String messageTimestampUs;
    public String markerValue;
    public String threadId;
    public String timestampMs;
    public String timestampUs;
    public String userId;

    /**
     * Equal only when all eight fields match; the && chain stops at the first mismatch, starting
     * with threadId.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetSeenMarkerAction) {
                SetSeenMarkerAction setSeenMarkerAction = (SetSeenMarkerAction) obj;
                if (Preconditions.areEqual(this.threadId, setSeenMarkerAction.threadId) && Preconditions.areEqual(this.userId, setSeenMarkerAction.userId) && Preconditions.areEqual(this.timestampMs, setSeenMarkerAction.timestampMs) && Preconditions.areEqual(this.timestampUs, setSeenMarkerAction.timestampUs) && Preconditions.areEqual(this.messageTimestampUs, setSeenMarkerAction.messageTimestampUs) && Preconditions.areEqual(this.itemId, setSeenMarkerAction.itemId) && Preconditions.areEqual(this.markerValue, setSeenMarkerAction.markerValue) && Preconditions.areEqual(this.disappearingMessagesSeenState, setSeenMarkerAction.disappearingMessagesSeenState)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Seeds from threadId, then adds userId and timestampMs through addHash. Each of timestampUs,
     * messageTimestampUs, itemId and markerValue is then added and the sum multiplied by 31, and
     * the seen state's hash is added last, so field order changes the result.
     */
    @Override
    public final int hashCode() {
        return ((((((HashUtils3.addHash(this.timestampMs, HashUtils3.addHash(this.userId, CollectionUtils4.seedHash(this.threadId))) + HashUtils3.nullableHash(this.timestampUs)) * 31) + HashUtils3.nullableHash(this.messageTimestampUs)) * 31 + HashUtils3.nullableHash(this.itemId)) * 31 + HashUtils3.nullableHash(this.markerValue)) * 31) + HashUtils3.objectHash(this.disappearingMessagesSeenState);
    }

    /**
     * Builds SetSeenMarker(threadId=..., userId=..., ...) one field at a time, then finishToString
     * appends the seen state with its label.
     */
    @Override
    public final String toString() {
        String threadId = this.threadId;
        String userId = this.userId;
        String timestampMs = this.timestampMs;
        String timestampUs = this.timestampUs;
        String messageTimestampUs = this.messageTimestampUs;
        String itemId = this.itemId;
        String markerValue = this.markerValue;
        StringBuilder builder = CollectionUtils4.startBuilder("SetSeenMarker(threadId=", threadId);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", timestampMs=");
        builder.append(timestampMs);
        builder.append(", timestampUs=");
        builder.append(timestampUs);
        builder.append(", messageTimestampUs=");
        builder.append(messageTimestampUs);
        builder.append(", itemId=");
        builder.append(itemId);
        // The label placed before markerValue is looked up through StringConstants rather than
        // written inline.
        builder.append(StringConstants.lookupString(15));
        builder.append(markerValue);
        return HashUtils3.finishToString(this.disappearingMessagesSeenState, ", disappearingMessagesSeenState=", builder);
    }
}
