/*
 * Holds one mutable activity-feed entry: priority, timestamp, event name, session id and payload,
 * compared and hashed over all five fields. Both constructors leave every field null, and callers
 * such as EventBus4 then fill the public fields directly.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FeedEventEntry {
    public String eventName;
    public FeedEventPayload payload;
    public Integer priority;
    public String sessionId;
    public Long timestamp;

    public FeedEventEntry() {
        this.priority = null;
        this.timestamp = null;
        this.eventName = null;
        this.sessionId = null;
        this.payload = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Two entries are equal when all five fields match through Checks.areEqual, so payload
     * equality follows FeedEventPayload.equals.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedEventEntry) {
                FeedEventEntry feedEventEntry = (FeedEventEntry) obj;
                if (Checks.areEqual(this.priority, feedEventEntry.priority) && Checks.areEqual(this.timestamp, feedEventEntry.timestamp) && Checks.areEqual(this.eventName, feedEventEntry.eventName) && Checks.areEqual(this.sessionId, feedEventEntry.sessionId) && Checks.areEqual(this.payload, feedEventEntry.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The fields are public and mutable, so changing one after the entry is placed in a hashed
     * collection changes its hash.
     */
    public final int hashCode() {
        Integer num = this.priority;
        int i = 0;
        // Priority contributes -90105677 plus its int value instead of Integer.hashCode. Priority
        // 3 starts the chain at -90105674 * 31, wrapping as int arithmetic does. Every null field
        // contributes 0.
        int hashCode = (num == null ? 0 : -90105677 + num.intValue()) * 31;
        Long l = this.timestamp;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.eventName;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sessionId;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        FeedEventPayload payload = this.payload;
        if (payload != null) {
            i = payload.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Leaves all fields at Java's default null and skips the trailing write that the no-arg
     * constructor makes.
     */
    public FeedEventEntry(int i) {}
}
