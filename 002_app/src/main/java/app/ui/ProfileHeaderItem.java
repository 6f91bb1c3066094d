/*
 * Marks a feed item whose identity is its key: equality and hash come from the key alone, and the
 * key must be set before hashing because hashCode calls it directly.
 */
package app.ui;

public final class ProfileHeaderItem implements FeedItemMarker {
    public StatusKey2 key;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileHeaderItem) {
                return Preconditions.areEqual(this.key, ((ProfileHeaderItem) obj).key);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
