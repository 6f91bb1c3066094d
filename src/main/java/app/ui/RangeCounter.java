/*
 * Counts multiples of stride in the range (from, to]: from 0, to 10 and stride 5 give 2. A
 * negative, overflowed difference returns Long.MAX_VALUE.
 */
package app.ui;

public abstract class RangeCounter {
    public static final long countMultiplesInRange(long from, long to, long stride) {
        if (stride <= 0 || to < from) {
            return 0;
        }
        long start = FloorDivision.floorDiv(from, stride);
        long count = FloorDivision.floorDiv(to, stride) - start;
        if (count < 0) {
            return Long.MAX_VALUE;
        }
        return count;
    }
}
