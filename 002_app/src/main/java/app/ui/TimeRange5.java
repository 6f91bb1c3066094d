/*
 * merge builds a new range without changing either input: start comes from OffsetValue.min of both
 * starts, end is the larger end (10 and 20 give 20), and flag is set if either flag is.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TimeRange5 {
    public long end;
    public long start;
    public boolean flag;

    public final TimeRange5 merge(TimeRange5 other) {
        long start = OffsetValue.min(this.start, other.start);
        long end = Math.max(this.end, other.end);
        boolean flag = this.flag || other.flag;
        TimeRange5 result = new TimeRange5();
        result.start = start;
        result.end = end;
        result.flag = flag;
        // fence
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
