/*
 * Maps code 1 to LOADED, 2 to ERROR and any other code to LOADING, then mixes that label with the
 * code into a hash; a null argument throws.
 */
package app.ui;

public abstract class LoadStateUtil {
    public static int toStateCode(Integer num) {
        int intValue = num.intValue();
        String str = "LOADING";
        if (intValue != 1) {
            if (intValue == 2) {
                str = "ERROR";
            }
        } else {
            str = "LOADED";
        }
        return UiHelpers.mixStringHash(str, intValue);
    }
}
