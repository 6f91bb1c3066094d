/*
 * Translates an integer placement code into a fixed placement name string through a single static
 * lookup. The boxed argument is unboxed and matched by a switch, so the method keeps no state and
 * needs no setup or call order. Codes outside the listed set fall through to a shared fallback
 * name.
 */
package app.ui;

/**
 * Declared abstract and given only a static method, so callers use the lookup without creating an
 * instance.
 */
public abstract class AdPlacementNames {

    /**
     * A null argument throws NullPointerException on unboxing.
     */
    public static String getPlacementName(Integer value) {
        // Codes 1 to 48 each map to one fixed name. Changing which number maps to a name changes
        // the result for every caller passing that number.
        switch (value.intValue()) {
            // Each case returns at once, so no case falls through into the next; for example,
            // getPlacementName(1) yields "AD_PREVIEW" and never reaches the later cases.
            case 1:
                return "AD_PREVIEW";
            case 2:
                return "AD";
            case 3:
                return "AD_PE_CONSIDERATION_MIDCARD";
            case 4:
                return "AD_SCREENSHOT_CONSIDERATION_MIDCARD";
            case 5:
                return "AD_BROWSER_CARD_CONSIDERATION_MIDCARD";
            case 6:
                return "AD_PROFILE_VISIT_CONSIDERATION_MIDCARD";
            case 7:
                return "AD_LEAD_GEN_CONSIDERATION_MIDCARD";
            case 8:
                return "AD_APP_ADS_INFO_CONSIDERATION_MIDCARD";
            case 9:
                return "AD_CLICK_TO_MESSAGING_CONSIDERATION_MIDCARD";
            // The names from here on drop the "AD" prefix that codes 1 to 9 share, so a prefix
            // check on the result does not match them.
            case 10:
                return "MULTI_ADS";
            case 11:
                return "MIDCARD";
            case 12:
                return "QPMIDCARD";
            case 13:
                return "SURVEY";
            case 14:
                return "UNAVAILABLE";
            case 15:
                return "GHOST";
            case 16:
                return "DISMISSIBLE_GHOST";
            case 17:
                return "NETEGO";
            case 18:
                return "NETEGO_AD4AD";
            case 19:
                return "NETEGO_AD4AD_CREATORS";
            case 20:
                return "NETEGO_AD4AD_ACQUISITION";
            case 21:
                return "NETEGO_THREADS_IN_REELS_UNIT_ACQUISITION";
            case 22:
                return "NETEGO_SUGGESTED_CREATORS";
            case 23:
                return "NETEGO_SUGGESTED_USERS";
            case 24:
                return "PREVIEW";
            case 25:
                return "QP";
            case 26:
                return "BRAND_SURVEY";
            case 27:
                return "CATCH_UP_SUMMARY";
            case 28:
                return "CATCH_UP_COMPLETED";
            case 29:
                return "BLEND_END_OF_FEED";
            case 30:
                return "SUGGESTED_USERS";
            case 31:
                return "DIGEST_COVER";
            case 32:
                return "CREATORS_YOU_MAY_FOLLOW";
            case 33:
                return "REELS_QP_UNIT";
            case 34:
                return "TYA_IN_REELS";
            case 35:
                return "GLIMMER";
            case 36:
                return "OFFLINE_END_CARD";
            case 37:
                return "SCREENTIME_MIDCARD";
            case 38:
                return "SCROLL_PIVOT";
            // Codes 39 and 40 carry the same "_CONSIDERATION_MIDCARD" suffix as codes 3 to 9 but
            // are not adjacent to them, so a numeric range test such as 3 to 9 would miss them.
            case 39:
                return "AD_QNA_CONSIDERATION_MIDCARD";
            case 40:
                return "AD_L1_ASSETS_CONSIDERATION_MIDCARD";
            case 41:
                return "ATN_MIDCARD";
            case 42:
                return "SERIES_END_CARD";
            case 43:
                return "STORIES_IN_REELS";
            case 44:
                return "PRODUCTIVE_PAUSE_6090";
            case 45:
                return "PRODUCTIVE_PAUSE_PROJECTS";
            case 46:
                return "PRODUCTIVE_PAUSE_15_GENERIC_FALLBACK";
            case 47:
                return "YELLOWSTONE_FOLLOWING_END_OF_FEED";
            // Code 48 is the highest listed value; a new code needs its own case here, otherwise
            // it lands in the default branch.
            case 48:
                return "POCKET_GIZMO";
            // Any unlisted code, including 0, negative values and values above 48, yields
            // "ORGANIC".
            default:
                return "ORGANIC";
        }
    }
}
