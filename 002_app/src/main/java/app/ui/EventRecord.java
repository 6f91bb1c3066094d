/*
 * Value record of an event type and timestamp, with equality, hashing and a string form based on
 * both fields.
 */
package app.ui;

public final class EventRecord extends AbstractEventRecord {
    public int eventType;
    public long eventTimestamp;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof AbstractEventRecord) {
                AbstractEventRecord other = (AbstractEventRecord) obj;
                if (this.eventType == ((EventRecord) other).eventType && this.eventTimestamp == ((EventRecord) other).eventTimestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.eventType;
        long j = this.eventTimestamp;
        // The type is mixed with 1000003, and the 64-bit timestamp is folded to 32 bits by XOR of
        // its halves. For example, type 1 and timestamp 0 give 1000002 * 1000003, which wraps to
        // -722379962 in int arithmetic.
        return ((i ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return StringUtils.formatFields("EventRecord{eventType=", ", eventTimestamp=", "}", this.eventType, this.eventTimestamp);
    }
}
