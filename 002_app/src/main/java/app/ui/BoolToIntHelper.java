/*
 * Passes a non-null number and 1 or 0, chosen by the flag, to BooleanUtils.plus; null yields null.
 */
package app.ui;

public abstract class BoolToIntHelper {
    public static final Integer addFlag(Integer num, boolean addOne) {
        if (num != null) {
            return BooleanUtils.plus(num.intValue(), addOne ? 1 : 0);
        }
        return null;
    }
}
