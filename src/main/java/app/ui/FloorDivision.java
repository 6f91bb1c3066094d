/*
 * Rounds the long quotient toward negative infinity: floorDiv(-7, 2) truncates to -3, then returns
 * -4.
 */
package app.ui;

public abstract class FloorDivision {
    public static long floorDiv(long dividend, long divisor) {
        long quotient = dividend / divisor;
        return (((dividend ^ divisor) >> 63) | 1) >= 0 || quotient * divisor == dividend
                ? quotient : quotient - 1;
    }
}
