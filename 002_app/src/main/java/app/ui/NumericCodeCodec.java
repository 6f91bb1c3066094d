/*
 * toCode maps 1 to "2" and every other value to "1"; fromString returns the first candidate whose
 * code matches, else null.
 */
package app.ui;

public abstract class NumericCodeCodec {
    public static final Integer fromString(String str) {
        Integer[] values = Constants2.getValues(2);
        for (Integer number : values) {
            if (str.equals(toCode(number))) {
                return number;
            }
        }
        return null;
    }

    public static String toCode(Integer num) {
        return num.intValue() != 1 ? "1" : "2";
    }
}
