/*
 * Maps 1 to "SESSION", every other integer to "TODAY", and null to the string "null".
 */
package app.ui;

public abstract class AudienceLabels {
    public static String toLabel(Integer value) {
        if (value != null) {
            return value.intValue() != 1 ? "TODAY" : "SESSION";
        }
        return "null";
    }
}
