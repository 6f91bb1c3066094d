/*
 * Sets up a one-entry property descriptor for the seenStateJson getter, built directly as a
 * PropertyReference, and a string preference from PrefsReader.getString under "seen_state" with
 * null passed as the default.
 */
package app.ui;

public abstract class SeenStatePrefs {
    public static final PropertyInfo[] properties;
    public static final DeeplinkGateway seenStatePref;

    static {
        PropertyInfo[] propertyInfoArr = new PropertyInfo[1];
        propertyInfoArr[0] = new PropertyReference(
                SeenStatePrefs.class,
                "seenStateJson",
                "getSeenStateJson(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;",
                1);
        properties = propertyInfoArr;
        seenStatePref = PrefsReader.getString("seen_state", null);
    }
}
