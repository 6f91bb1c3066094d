package app.ui;

public abstract class FloorDivision {
    /**
     * Rounds toward negative infinity: floorDiv(-7, 2) is -4 where -7 / 2 gives -3. A zero divisor
     * throws.
     */
    public static long floorDiv(long j, long j2) {
        long j3 = j / j2;
        return (((j ^ j2) >> 63) | 1) >= 0 || j3 * j2 == j ? j3 : j3 - 1;
    }
}
