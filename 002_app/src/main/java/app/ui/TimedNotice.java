/*
 * Mutable notice with a title, subtitle, timestamp and enabled flag. equals and hashCode read the
 * current field values, so changing a field while the notice sits in a hash set or serves as a map
 * key alters its hash.
 */
package app.ui;

public final class TimedNotice {
    public String title;
    public Long timestamp;
    public String subtitle;
    public Boolean enabled;

    public TimedNotice() {
        this(null, null, null, null);
    }

    /**
     * Parameters come in as enabled, timestamp, title, subtitle, not in field order.
     */
    public TimedNotice(Boolean enabled, Long timestamp, String title, String subtitle) {
        this.title = title;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TimedNotice)) {
                return false;
            } else {
                TimedNotice notice = (TimedNotice) other;
                if (!Preconditions.areEqual(this.title, notice.title) || !Preconditions.areEqual(this.timestamp, notice.timestamp) || !Preconditions.areEqual(this.subtitle, notice.subtitle) || !Preconditions.areEqual(this.enabled, notice.enabled)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return ((HashUtils3.hashString(this.title) * 31 + HashUtils3.hashNullableObject(this.timestamp)) * 31 + HashUtils3.hashString(this.subtitle)) * 31 + HashUtils3.hashObjectOrZero(this.enabled);
    }
}
