/*
 * Returns one fixed label for 1 and the other label for every other value.
 */
package app.ui;

public abstract class RtcLabelProvider {
    public static String getLabel(Integer v) {
        if (v.intValue() != 1) {
            return "IGRTC";
        } else {
            return "MWRTC";
        }
    }
}
