/*
 * Maps an option value to an index: 0 gives 0, 1 gives 1, and any other value, such as 2, gives 3.
 */
package app.ui;

public abstract class OptionIndexMapper {
    public static final Integer[] VALUES = IntConstants.values(4);

    public static int toOptionIndex(Integer num) {
        int intValue = num.intValue();
        if (intValue != 0) {
            return intValue != 1 ? 3 : 1;
        }
        return 0;
    }
}
