/*
 * Declares two string preferences, both defaulting to null, plus property metadata for each of
 * them.
 */
package app.ui;

public abstract class QuickSnapPrefs {
    /**
     * Each descriptor reads as a getter that takes a UserPreferences and returns a String, which
     * fits the two string preferences declared below.
     */
    public static final PropertyInfo[] prefKeys = new PropertyInfo[]{LayoutInflaterUtils.newPropertyInfo(QuickSnapPrefs.class, "quickSnapLastSelectedDialElementId", "getQuickSnapLastSelectedDialElementId(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;", 1), LayoutInflaterUtils.newPropertyInfo(QuickSnapPrefs.class, "quickSnapLastSelectedFriendListId", "getQuickSnapLastSelectedFriendListId(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;", 1)};
    public static final DeeplinkGateway lastSelectedDialElementId = PrefsReader.stringPref("quick_snap_last_selected_dial_id", null);
    public static final DeeplinkGateway lastSelectedFriendListId = PrefsReader.stringPref("quick_snap_last_selected_friend_list_id", null);
}
