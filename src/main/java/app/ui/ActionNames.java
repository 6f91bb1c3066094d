/*
 * Maps an integer code to an action name through one stateless static lookup, called directly
 * without any instance.
 */
package app.ui;

public abstract class ActionNames {
    /**
     * Values outside 1 to 7, including 0, map to OPEN_FULL_VIEW; a null argument throws on
     * unboxing.
     */
    public static String nameOf(Integer value) {
        // Switching on the unboxed int compares by value, so any Integer holding 3 yields
        // UPGRADE_TO_SUBS, while 9 yields OPEN_FULL_VIEW.
        switch (value.intValue()) {
            case 1:
                return "CANCEL_REASONING";
            case 2:
                return "GENERATE_IMAGE";
            case 3:
                return "UPGRADE_TO_SUBS";
            case 4:
                return "DOWNLOAD_MEDIA";
            case 5:
                return "COPY_LINK";
            case 6:
                return "REMIX_MEDIA";
            case 7:
                return "USE_TEMPLATE";
            default:
                return "OPEN_FULL_VIEW";
        }
    }
}
