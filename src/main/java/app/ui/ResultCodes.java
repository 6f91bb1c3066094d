/*
 * Combines a result code with its status name: 1 is ERROR, 2 is ABANDONED, 3 is
 * CANCELLED_BY_READER and every other value is SUCCESS.
 */
package app.ui;

public abstract class ResultCodes {
    public static int resultCodeHash(Integer value) {
        String str;
        int intValue = value.intValue();
        if (intValue == 1) {
            str = "ERROR";
        } else if (intValue != 2) {
            str = intValue != 3 ? "SUCCESS" : "CANCELLED_BY_READER";
        } else {
            str = "ABANDONED";
        }
        // The code is added to the name's hash, so codes 0 and 4 both map to SUCCESS yet give
        // values 4 apart.
        return str.hashCode() + intValue;
    }
}
