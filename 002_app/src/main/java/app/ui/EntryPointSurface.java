/*
 * Names entry surfaces as EventSource3 values. Unlike the sibling enums, each label is the
 * uppercase constant name itself.
 */
package app.ui;

public enum EntryPointSurface implements EventSource3 {
    DEEPLINK("DEEPLINK"),
    EXPLORE("EXPLORE"),
    REELS("REELS"),
    STORY("STORY"),
    STORY_AD("STORY_AD"),
    PROFILE("PROFILE"),
    FEED("FEED"),
    MULTI_LOCATION_REEL_SHEET("MULTI_LOCATION_REEL_SHEET"),
    FRIEND_MAP_SAVED_PLACES("FRIEND_MAP_SAVED_PLACES"),
    FRIEND_MAP_UNIFIED_MAP("FRIEND_MAP_UNIFIED_MAP"),
    FRIEND_MAP_BANNER("FRIEND_MAP_BANNER"),
    INSTANTS("INSTANTS");
    
    /**
     * Returned by getValue and spelled exactly like the constant.
     */
    public final String label;

    private EntryPointSurface(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
