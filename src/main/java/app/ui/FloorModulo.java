/*
 * Gives a nonzero remainder the divisor's sign: floorMod(-7, 2) turns -1 into 1.
 */
package app.ui;

public abstract class FloorModulo {
    public static long floorMod(long dividend, long divisor) {
        long remainder = dividend % divisor;
        if (remainder == 0) {
            return 0;
        }
        return (((dividend ^ divisor) >> 63) | 1) <= 0 ? remainder + divisor : remainder;
    }
}
