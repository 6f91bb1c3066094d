/*
 * Value key of a count and two long times, compared field by field with a hash chain seeded by the
 * count.
 */
package app.ui;

public final class LongPairKey2 {
    public int count;
    public long startTime;
    public long endTime;

    public final boolean equals(Object other) {
        return this == other
                || (other instanceof LongPairKey2
                && count == ((LongPairKey2) other).count
                && startTime == ((LongPairKey2) other).startTime
                && endTime == ((LongPairKey2) other).endTime
        );
    }

    public final int hashCode() {
        // The count is multiplied by 31, then the start and end times are folded in by helper
        // calls in that order.
        int result = count * 31;
        result = MapFactory.hashLongCombine(startTime, result);
        return CollectionUtils.hashLong(endTime, result);
    }
}
