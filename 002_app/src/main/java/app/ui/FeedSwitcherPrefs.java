/*
 * Sets up, once in a static initializer, a one-entry property descriptor naming the
 * feedSwitcherOverrideState getter and an int preference from PrefsReader.getInt under
 * "feed_switcher_override_state" with 0 passed as the default.
 */
package app.ui;

public abstract class FeedSwitcherPrefs {
    public static final PropertyInfo[] properties;
    public static final DeeplinkGateway overrideStatePref;

    static {
        PropertyInfo[] propertyInfoArr = new PropertyInfo[1];
        propertyInfoArr[0] = LayoutInflaterUtils.createProperty(
                FeedSwitcherPrefs.class,
                "feedSwitcherOverrideState",
                "getFeedSwitcherOverrideState(Lcom/dalnera/preferences/user/UserPreferences;)I",
                1);
        properties = propertyInfoArr;
        overrideStatePref = PrefsReader.getInt("feed_switcher_override_state", 0);
    }
}
