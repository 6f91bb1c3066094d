package app.ui;

public abstract class FloorModulo {
    /**
     * The result takes the sign of the divisor: floorMod(-7, 2) is 1 and floorMod(7, -2) is -1.
     */
    public static long floorMod(long j, long j2) {
        long j3 = j % j2;
        if (j3 == 0) {
            return 0;
        }
        return (((j ^ j2) >> 63) | 1) <= 0 ? j3 + j2 : j3;
    }
}
