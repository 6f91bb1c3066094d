/*
 * Same shape as TitleAndTimestamp but a separate type: equals accepts only
 * TitleAndTimestampVariant, so it never equals a TitleAndTimestamp with identical fields.
 */
package app.ui;

public final class TitleAndTimestampVariant extends ListEntry {
    public final String title;
    public final String subtitle;
    public final Long timestamp;

    public TitleAndTimestampVariant(String title, String subtitle, Long timestamp) {
        this.title = title;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleAndTimestampVariant)) {
            return false;
        }
        TitleAndTimestampVariant other = (TitleAndTimestampVariant) obj;
        return Preconditions.areEqual(this.title, other.title)
                && Preconditions.areEqual(this.timestamp, other.timestamp)
                && Preconditions.areEqual(this.subtitle, other.subtitle);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based mix, so equal fields hash exactly as in TitleAndTimestamp even
        // though the two types never compare equal.
        int result = this.title == null ? 0 : this.title.hashCode();
        result = result * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        return result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
    }
}
