/*
 * Holds an immutable pair of lists handed to FeedSnapshotStore, events first and feed entries
 * second, compared and hashed over both.
 */
package app.ui;

import java.util.List;

public final class FeedSnapshot {
    public final List entriesList;
    public final List eventsList;

    /**
     * The no-arg form holds two nulls, and since hashCode counts a null list as 0, such a snapshot
     * hashes to 0.
     */
    public FeedSnapshot() {
        this(null, null);
    }

    /**
     * Argument order matters: the first list becomes eventsList and the second entriesList, as
     * EventBus4 relies on.
     */
    public FeedSnapshot(List list, List list2) {
        this.eventsList = list;
        this.entriesList = list2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedSnapshot) {
                FeedSnapshot other = (FeedSnapshot) obj;
                if (Checks.areEqual(this.eventsList, other.eventsList) && Checks.areEqual(this.entriesList, other.entriesList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List list = this.eventsList;
        int i = 0;
        // The hash is 31 times the events list's hash plus the entries list's hash.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.entriesList;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }
}
