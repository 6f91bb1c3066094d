/*
 * Converts an integer alignment code to an upper-case name, and to a hash of that name mixed with
 * the code.
 */
package app.ui;

public abstract class AlignmentMapper {

    public static int getAlignmentValue(Integer type) {
        // Unboxes without a null check, so a null type throws here; only getAlignmentName guards
        // against null.
        int intValue = type.intValue();
        // 1 gives CENTER, 2 gives END, and any other code gives START.
        String str = intValue != 1 ? intValue != 2 ? "START" : "END" : "CENTER";
        return UiHelpers.mixStringHash(str, intValue);
    }

    public static String getAlignmentName(Integer type) {
        if (type == null) {
            return "null";
        }
        int intValue = type.intValue();
        return intValue != 1 ? intValue != 2 ? "START" : "END" : "CENTER";
    }
}
