/*
 * Maps a reason code to its label string: codes 1 to 13 each have a fixed name, and any other
 * code, such as 0 or 14, returns "none".
 */
package app.ui;

public abstract class ReasonNames {
    public static String reasonName(Integer value) {
        // The switch unboxes value, so a null argument throws NullPointerException instead of
        // returning "none".
        switch (value) {
            case 1:
                return "layered_off";
            case 2:
                return "e_none";
            case 3:
                return "mode_scope";
            case 4:
                return "surface";
            case 5:
                return "edits";
            case 6:
                return "hdr_overlay";
            case 7:
                return "two_songs";
            case 8:
                return "silent_clean_mix";
            case 9:
                return "library_audio";
            case 10:
                return "edits_export";
            case 11:
                return "alexandria_hdr";
            case 12:
                return "transport";
            case 13:
                return "planner";
            default:
                return "none";
        }
    }
}
