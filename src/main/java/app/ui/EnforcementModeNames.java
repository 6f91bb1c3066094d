/*
 * Maps 0 to "OFF", 1 to "SHADOW", and every other value, negatives included, to "ENFORCE". A null
 * argument throws on unboxing.
 */
package app.ui;

public abstract class EnforcementModeNames {
    public static String toModeName(Integer value) {
        int intValue = value.intValue();
        if (intValue != 0) {
            return intValue != 1 ? "ENFORCE" : "SHADOW";
        }
        return "OFF";
    }
}
