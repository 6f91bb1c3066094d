/*
 * Holds a mutable payload for an activity-feed entry: id, name, item list and feed type, compared
 * and hashed over all four. The no-arg constructor sets feedType to the ACTIVITY_FEED channel's
 * string, while the int constructor leaves it null.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class FeedEventPayload {
    public String feedType;
    public String id;
    public List items;
    public String name;

    public FeedEventPayload() {
        String feedType = LogChannel.ACTIVITY_FEED.toString();
        this.id = null;
        this.name = null;
        this.items = null;
        this.feedType = feedType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedEventPayload) {
                FeedEventPayload feedEventPayload = (FeedEventPayload) obj;
                // The item lists are compared through Checks.areEqual like the strings, so list
                // contents decide equality as that call does.
                if (Checks.areEqual(this.id, feedEventPayload.id) && Checks.areEqual(this.name, feedEventPayload.name) && Checks.areEqual(this.items, feedEventPayload.items) && Checks.areEqual(this.feedType, feedEventPayload.feedType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.id;
        int i = 0;
        // Uses the usual 31-multiplier chain over id, name, items and feedType, with null fields
        // counted as 0. The items list's own hash is used, so mutating that list later changes the
        // result.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.items;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.feedType;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Leaves feedType null, unlike the no-arg constructor, so callers must set it;
     * EventBus4.logActivity does.
     */
    public FeedEventPayload(int i) {}
}
