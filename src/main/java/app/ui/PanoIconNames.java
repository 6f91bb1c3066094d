/*
 * Maps an integer code to a pano icon name string.
 */
package app.ui;

public abstract class PanoIconNames {

    public static String panoIconName(Integer i) {
        // Unboxing a null Integer here throws NullPointerException. Any code outside 0 to 10,
        // negatives included, falls through to ticket-pano; for example, 11 gives ticket-pano.
        switch (i) {
            case 0:
                return "users-pano";
            case 1:
                return "promote-pano";
            case 2:
                return "money-pano";
            case 3:
                return "key-pano";
            case 4:
                return "badge-pano";
            case 5:
                return "badges-pano";
            case 6:
                return "crown-badge-pano";
            case 7:
                return "mail-pano";
            case 8:
                return "business-pano";
            case 9:
                return "circle-check-pano";
            case 10:
                return "circle-x-pano";
            default:
                return "ticket-pano";
        }
    }

}
