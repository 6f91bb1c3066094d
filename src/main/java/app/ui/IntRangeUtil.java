/*
 * Returns true unless the boxed value is 1 through 5; a null argument fails when it is unboxed.
 */
package app.ui;

public abstract class IntRangeUtil {
    public static boolean isOutOfRange(Integer value) {
        int intValue = value.intValue();
        boolean outOfRange = true;
        if (intValue == 1 || intValue == 2 || intValue == 3 || intValue == 4 || intValue == 5) {
            outOfRange = false;
        }
        return outOfRange;
    }
}
