/*
 * Maps 1 to STYLE, 2 to SCRIPT, anything else to DOCUMENT.
 */
package app.ui;

public abstract class ResourceTypeNames {
    public static String toResourceTypeName(Integer value) {
        int intValue = value.intValue();
        return intValue != 1 ? intValue != 2 ? "DOCUMENT" : "SCRIPT" : "STYLE";
    }
}
