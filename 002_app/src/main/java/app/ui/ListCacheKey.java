/*
 * Serves as a value key over a list of items, a count, a timestamp, a label and an expanded flag.
 * equals and hashCode read the same five fields, so two keys that compare equal also produce the
 * same hash. That lets instances act as keys in hash-based maps and sets. The fields are public
 * and mutable, so a key that changes after insertion will no longer be found under its old hash.
 */
package app.ui;

import java.util.List;

public final class ListCacheKey {
    public List items;
    public Integer count;
    public Long timestampMs;
    public String label;
    public boolean expanded;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListCacheKey)) {
            return false;
        } else {
            ListCacheKey that = (ListCacheKey)other;
            // The checks run from items through count, timestamp and expanded to label, and the
            // first mismatch returns false.
            if (!Preconditions.areEqual(this.items, that.items)) {
                // Count is compared by value, like the other fields.
                return false;
            } else if (!Preconditions.areEqual(this.count, that.count)) {
                return false;
            } else if (!Preconditions.areEqual(this.timestampMs, that.timestampMs)) {
                return false;
            } else if (this.expanded != that.expanded) {
                return false;
            } else {
                return Preconditions.areEqual(this.label, that.label);
            }
        }
    }

    @Override
    public final int hashCode() {
        int itemsHash = ChangeTracker.hashObject(this.items);
        // A null count adds 0, so a null count and a count whose helper hash is 0 fall into the
        // same bucket, while equals still tells them apart.
        int countHash = itemsHash * 31 + (this.count == null ? 0 : IntHashHelper.hash(this.count));
        int timestampHash = (countHash * 31 + ChangeTracker.hashObject(this.timestampMs));
        // Before the expanded flag is folded in, the running hash is multiplied by 31, the same
        // multiplier used between the earlier fields.
        int expandedHash = ChangeTracker.combineBoolean(this.expanded, timestampHash * 31);
        // The label hash is added last without another multiply, so the label's hash adds straight
        // onto the total.
        return expandedHash + ChangeTracker.hashString(this.label);
    }
}
