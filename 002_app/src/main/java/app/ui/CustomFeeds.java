/*
 * Value type wrapping a set of feeds. Equality, hashing and string form all depend only on that
 * set, so two instances with equal sets compare equal.
 */
package app.ui;

public final class CustomFeeds extends ValueBase {
    public java.util.Set feeds;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CustomFeeds)) {
            return false;
        }
        CustomFeeds other = (CustomFeeds) object;
        return Preconditions.areEqual(feeds, other.feeds);
    }

    @Override
    public final int hashCode() {
        return feeds.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.formatField("CustomFeeds(feeds=", feeds);
    }
}
