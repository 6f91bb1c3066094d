/*
 * Sets up, once in a static initializer, a one-entry property descriptor naming the
 * fxCalFindFriendsFollowingTabUpsellDismissed getter and a boolean preference from
 * PrefsReader.getBoolean under "fx_cal_find_friends_following_tab_upsell_dismissed" with false
 * passed as the default.
 */
package app.ui;

public abstract class FindFriendsUpsellPrefs {
    public static final PropertyInfo[] properties;
    public static final DeeplinkGateway upsellDismissedPref;

    static {
        PropertyInfo[] propertyInfoArr = new PropertyInfo[1];
        propertyInfoArr[0] = LayoutInflaterUtils.createProperty(
                FindFriendsUpsellPrefs.class,
                "fxCalFindFriendsFollowingTabUpsellDismissed",
                "getFxCalFindFriendsFollowingTabUpsellDismissed(Lcom/dalnera/preferences/user/UserPreferences;)Z",
                1);
        properties = propertyInfoArr;
        upsellDismissedPref = PrefsReader.getBoolean("fx_cal_find_friends_following_tab_upsell_dismissed", false);
    }
}
