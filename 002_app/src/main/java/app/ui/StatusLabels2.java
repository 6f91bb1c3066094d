/*
 * Maps 1, 2 and 3 to "InProgress", "Finished" and "Error", and any other value to "None". It
 * returns mixStringHash of that label with the number, and a null argument throws when it is
 * unboxed.
 */
package app.ui;

public abstract class StatusLabels2 {
    public static int describeStatus(Integer num) {
        String str;
        int intValue = num.intValue();
        if (intValue == 1) {
            str = "InProgress";
        } else if (intValue != 2) {
            str = intValue != 3 ? "None" : "Error";
        } else {
            str = "Finished";
        }
        return UiHelpers.mixStringHash(str, intValue);
    }
}
