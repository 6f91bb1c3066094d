/*
 * A flagged entry that sorts through compareTo. The no-argument constructor starts it with flags
 * set to 1.
 */
package app.ui;

public final class TimestampComparable extends FlaggedBase implements Comparable {
    public long sortKey;

    public TimestampComparable() {
        super(1);
    }

    public TimestampComparable(int flags) {
        super(flags);
    }

    // Entries with flag 4 sort last; otherwise by timestamp, then by sort key.
    @Override
    public final int compareTo(Object other) {
        TimestampComparable that = (TimestampComparable) other;
        boolean thisFlagged = hasFlag(4);
        boolean otherFlagged = that.hasFlag(4);
        if (thisFlagged == otherFlagged) {
            long timeDiff = (super.timestamp) - (that.timestamp);
            if (timeDiff == 0) {
                long keyDiff = sortKey - that.sortKey;
                if (keyDiff == 0) {
                    return 0;
                }
                timeDiff = keyDiff;
            }
            // Only the sign of the difference is returned. Timestamps 100 and 40 give 1, and equal
            // timestamps with sort keys 5 and 9 give -1.
            return timeDiff > 0 ? 1 : -1;
        }
        // Reached only when exactly one side has flag 4, and that side compares greater.
        return thisFlagged ? 1 : -1;
    }
}
