/*
 * Maps an integer surface code to its surface name string, with codes 7 and 10 taken from
 * StringTable.
 */
package app.ui;

public abstract class SurfaceNames {
    public static String toSurfaceName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "STORY";
            case 2:
                return "STORY_AD";
            case 3:
                return "PROFILE";
            case 4:
                return "FEED";
            case 5:
                return "DEEPLINK";
            case 6:
                return "EXPLORE";
            case 7:
                return StringTable.get(806);
            case 8:
                return "FRIEND_MAP_UNIFIED_MAP";
            case 9:
                return "FRIEND_MAP_BANNER";
            case 10:
                return StringTable.get(390);
            // Any other code, including 0 and negatives, maps to "REELS". A null argument throws a
            // NullPointerException on unboxing.
            default:
                return "REELS";
        }
    }
}
