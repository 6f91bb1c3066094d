/*
 * Turns an integer code into a blend mode name through one stateless static lookup; the abstract
 * class just holds that method.
 */
package app.ui;

public abstract class BlendModeNames {
    /**
     * Maps 1 to 13 to their names. 0, negatives and anything above 13 all yield "MULTIPLY", and a
     * null num throws on unboxing.
     */
    public static String blendModeName(Integer value) {
        // For example, an Integer of 7 unboxes here and returns "HARD_LIGHT".
        switch (value.intValue()) {
            case 1:
                return "SCREEN";
            case 2:
                return "OVERLAY";
            case 3:
                return "DARKEN";
            case 4:
                return "LIGHTEN";
            case 5:
                return "COLOR_DODGE";
            case 6:
                return "COLOR_BURN";
            case 7:
                return "HARD_LIGHT";
            case 8:
                return "SOFT_LIGHT";
            case 9:
                return "DIFFERENCE";
            case 10:
                return "EXCLUSION";
            case 11:
                return "COLOR";
            case 12:
                return "LUMINOSITY";
            case 13:
                return "DIVIDE";
            // MULTIPLY has no case of its own and is reached only through this default, so any new
            // code needs its own case above.
            default:
                return "MULTIPLY";
        }
    }
}
