/*
 * Developer-options row with a fixed key and title. The shared INSTANCE is created through the
 * constructor whose int argument is discarded.
 */
package app.ui;

public final class SharedPreferencesRow implements DeveloperOptionRow {

    public static final SharedPreferencesRow INSTANCE = new SharedPreferencesRow(0);
    public static final Object KEY = "shared_preferences";
    private static final String TITLE = "User Shared Preferences";

    public SharedPreferencesRow() {
    }

    public SharedPreferencesRow(int unused) {
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
