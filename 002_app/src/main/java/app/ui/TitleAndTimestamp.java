/*
 * Immutable row value of title, subtitle and nullable timestamp, compared and hashed on all three
 * fields, each of which may be null.
 */
package app.ui;

public final class TitleAndTimestamp extends ListEntry {
    public final String title;
    public final String subtitle;
    public final Long timestamp;

    public TitleAndTimestamp(String title, String subtitle, Long timestamp) {
        this.title = title;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleAndTimestamp)) {
            return false;
        }
        TitleAndTimestamp other = (TitleAndTimestamp) obj;
        return Preconditions.areEqual(this.title, other.title)
                && Preconditions.areEqual(this.timestamp, other.timestamp)
                && Preconditions.areEqual(this.subtitle, other.subtitle);
    }

    @Override
    public final int hashCode() {
        // Hashes title, timestamp and subtitle in that order with multiplier 31, and a null field
        // adds 0, so all three null hashes to 0.
        int result = this.title == null ? 0 : this.title.hashCode();
        result = result * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        return result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
    }
}
